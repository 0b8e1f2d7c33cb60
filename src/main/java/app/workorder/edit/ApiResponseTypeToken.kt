/*
 * Captures the generic type ApiResponse<Any?>? as a reflection Type for Gson parsing.
 */
package app.workorder.edit

import com.mitara.slms.bean.ApiResponse
import com.google.gson.reflect.TypeToken

class ApiResponseTypeToken : TypeToken<ApiResponse<Any?>?>()
