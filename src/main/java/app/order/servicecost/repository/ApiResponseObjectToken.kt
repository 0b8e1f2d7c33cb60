package app.order.servicecost.repository

import com.mitara.slms.bean.ApiResponse
import http.request.type.TypeToken

/**
 * Subclassing keeps ApiResponse<Any?> readable at runtime despite type erasure.
 */
class ApiResponseObjectToken : TypeToken<ApiResponse<Any?>>()
