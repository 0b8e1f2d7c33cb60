/*
 * Captures ApiResponse<SimilarCustomerNameBean<CustomerBean>> as a runtime Type, so parsing keeps
 * its generic arguments.
 */
package app.customer.add.coroutines.repository

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CustomerBean
import com.mitara.slms.bean.SimilarCustomerNameBean
import com.google.gson.reflect.TypeToken

class SimilarNameTypeToken : TypeToken<ApiResponse<SimilarCustomerNameBean<CustomerBean>>>()
