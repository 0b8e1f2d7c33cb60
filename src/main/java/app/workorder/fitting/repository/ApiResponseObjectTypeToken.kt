package app.workorder.fitting.repository

import com.mitara.slms.bean.ApiResponse

import app.http.reflect.TypeHolder

/**
 * Subclassing keeps ApiResponse<Any?> in the signature for parsing at runtime.
 */
class ApiResponseObjectTypeToken : TypeHolder<ApiResponse<kotlin.Any?>>() {
}
