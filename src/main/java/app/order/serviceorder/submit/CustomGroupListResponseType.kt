/*
 * Gson type token for parsing a response whose payload is a CustomGroup list.
 */
package app.order.serviceorder.submit

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CustomGroup
import com.google.gson.reflect.TypeToken

class CustomGroupListResponseType : TypeToken<ApiResponse<List<CustomGroup>>>()
