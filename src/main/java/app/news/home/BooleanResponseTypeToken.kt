package app.news.home

import com.mitara.slms.bean.ApiResponse
import http.request.type.TypeToken

/**
 * Subclassing keeps ApiResponse<Boolean> available at runtime for parsing read-mark responses.
 */
class BooleanResponseTypeToken : TypeToken<ApiResponse<Boolean>>()
