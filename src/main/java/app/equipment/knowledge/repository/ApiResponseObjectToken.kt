package app.equipment.knowledge.repository

import com.mitara.slms.bean.ApiResponse
import http.request.type.TypeToken

/**
 * Subclassing keeps ApiResponse<Any> readable at runtime through type despite generic erasure.
 */
class ApiResponseObjectToken : TypeToken<ApiResponse<Any>>()
