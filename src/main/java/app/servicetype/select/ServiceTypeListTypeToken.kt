/*
 * Subclasses Gson's TypeToken so the nested generic response type survives erasure for parsing.
 */
package app.servicetype.select

import com.google.gson.reflect.TypeToken
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.SelectServiceTypeBean

class ServiceTypeListTypeToken : TypeToken<ApiResponse<List<SelectServiceTypeBean>?>>()
