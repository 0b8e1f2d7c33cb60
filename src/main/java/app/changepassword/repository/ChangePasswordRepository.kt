/*
 * Changes the password with a PUT that carries the old and new passwords as body fields to the
 * update-password endpoint under the request's base URL. The request's converter encodes the raw
 * result, and the declared ApiResponse<Any> type then picks the output: a string, a byte array,
 * the raw Retrofit response or a converter parse.
 */
package app.changepassword.repository

import app.net.http.ApiEndpoint
import app.base.BaseRepository
import com.mitara.slms.bean.ApiResponse
import http.request.put.PutRequest
import com.google.gson.reflect.TypeToken
import retrofit2.Response as RawResponse
import java.lang.reflect.GenericArrayType

/**
 * 仓库业务逻辑
 */
class ChangePasswordRepository : BaseRepository() {
    suspend fun updatePassword(
        oldPassword: String,
        password: String
    ): ApiResponse<Any> {
        val fullUrl = StringBuffer().run {
            append(ApiEndpoint.UPDATE_PASSWORD)
            toString()
        }
        val request = PutRequest()
        request.addBody("oldPassword", oldPassword)
        request.addBody("password", password)
        // Query parameters and the two addBody fields go together in this single PUT call.
        val result = request.getService().put("${request.getBaseUrl()}$fullUrl", request.getParams(), request.bodyParams)
        val converter = request.getConverter()
        val body = converter.encode(result)
        val type = object : TypeToken<ApiResponse<Any>>() {}.type
        return when {
            type == String::class.java -> body?.string() as ApiResponse<Any>
            // Byte output is taken only when the HTTP result succeeded.
            type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && result.isSuccessful() ->
                body?.bytes() as ApiResponse<Any>
            type == RawResponse::class.java -> result as ApiResponse<Any>
            else -> converter.parse(body, type)
        }
    }

}
