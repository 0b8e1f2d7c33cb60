/*
 * Gson type token for a response whose payload type is left open.
 */
package app.order.serviceorder.submit

import com.mitara.slms.bean.ApiResponse
import com.google.gson.reflect.TypeToken

class ObjectResponseType : TypeToken<ApiResponse<Any?>>()
