/*
 * Captures ApiResponse<Any?> as a runtime generic type for Gson parsing.
 */
package app.order.trip.repository

import com.mitara.slms.bean.ApiResponse
import com.google.gson.reflect.TypeToken

class ApiResponseTypeToken : TypeToken<ApiResponse<Any?>>()
