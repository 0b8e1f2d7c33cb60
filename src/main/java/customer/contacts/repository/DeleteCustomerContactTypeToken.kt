/*
 * Captures ApiResponse<Any?> at runtime so contact deletion replies can be parsed.
 */
package customer.contacts.repository

import com.mitara.slms.bean.ApiResponse
import com.google.gson.reflect.TypeToken

class DeleteCustomerContactTypeToken: TypeToken<ApiResponse<Any?>>()
