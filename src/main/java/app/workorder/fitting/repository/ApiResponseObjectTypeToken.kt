/*
 * Subclasses Gson's TypeToken so ApiResponse<Any?> survives erasure during response parsing.
 */
package app.workorder.fitting.repository

import com.mitara.slms.bean.ApiResponse

import com.google.gson.reflect.TypeToken as TypeHolder
class ApiResponseObjectTypeToken : TypeHolder<ApiResponse<kotlin.Any?>>() {
}
