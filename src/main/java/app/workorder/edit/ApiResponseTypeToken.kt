package app.workorder.edit

import com.mitara.slms.bean.ApiResponse
import http.request.reflect.TypeToken

/**
 * Subclassing keeps ApiResponse<Any?> in the generic superclass despite erasure.
 */
class ApiResponseTypeToken : TypeToken<ApiResponse<Any?>?>()
