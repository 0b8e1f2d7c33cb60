package app.order.serviceorder.submit

import com.mitara.slms.bean.ApiResponse
import http.request.token.TypeToken

/**
 * Keeps the full generic response type, which erasure would otherwise lose.
 */
class ObjectResponseType : TypeToken<ApiResponse<Any?>>()
