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
        // Holds only the endpoint path; the request's base URL is put in front of it when sending.
        val fullUrl = StringBuffer().run {
            append(ApiEndpoint.UPDATE_PASSWORD)
            toString()
        }
        val request = PutRequest()
        request.putParam("oldPassword", oldPassword)
        request.putParam("password", password)
        // 按是否带有文件参数选择请求方式
        val result = if (request.fileParams.isNotEmpty() && request.params.isNotEmpty()) {
            request.service().putWithFiles("${request.baseUrl}$fullUrl", request.headers(), request.params, request.fileParams)
        } else if (request.fileParams.isNotEmpty()) {
            request.service().putFiles("${request.baseUrl}$fullUrl", request.headers(), request.fileParams)
        } else {
            request.service().put("${request.baseUrl}$fullUrl", request.headers(), request.params)
        }
        val converter = request.converter()
        val body = converter.getBody(result)
        // Captures the generic ApiResponse<Any> type, which decides how the body is read below.
        val type = object : TypeToken<ApiResponse<Any>>() {}.type
        return when {
            type == String::class.java -> body?.string() as ApiResponse<Any>
            // Raw bytes are returned only for a successful result; otherwise this falls through to
            // the converter.
            type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && result.isSuccessful() ->
                body?.bytes() as ApiResponse<Any>
            type == RawResponse::class.java -> result as ApiResponse<Any>
            else -> converter.convert(body, type)
        }
    }

}
