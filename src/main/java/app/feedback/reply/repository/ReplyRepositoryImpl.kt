/*
 * Posts a feedback reply to a tenant-scoped endpoint and returns the decoded ApiResponse. The path
 * is built from the tenant id and the endpoint path, and the token and reply fields are collected
 * on an UploadRequest. The call goes through uploadFile when the request has a body, or through
 * uploadParts otherwise. The request's converter then turns the HTTP result into a body that is
 * read according to the target type.
 */
package app.feedback.reply.repository

import retrofit2.Response as HttpResponse
import app.net.http.ApiEndpoint
import app.core.module.popup.options.SelectOptionsHolder
import app.user.session.UserInfoStore
import com.mitara.slms.bean.ApiResponse
import com.google.gson.reflect.TypeToken
import http.request.upload.UploadRequest
import java.lang.reflect.GenericArrayType

class ReplyRepositoryImpl : SelectOptionsHolder() {
    suspend fun replyFeedback(
        id: String?,
        content: String?,
        isGood: Any?,
        isProcessed: Boolean?
    ): ApiResponse<Any?> {
        // For example, tenant id 7 gives "/dc/7" followed by the endpoint path; the base URL is
        // prefixed just before the call.
        val url = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.REPLY_FEEDBACK.path)
            .toString()
        val request = UploadRequest()
        // The session token goes in as an ordinary parameter next to the reply fields.
        request.addParam3("token", UserInfoStore.getToken())
        request.addParam3("id", id)
        request.addParam3("content", content)
        request.addParam3("is_good", isGood)
        request.addParam3("is_processed", isProcessed)
        val body = request.requestBody
        // A request body, if set, is sent instead of the params
        val result = if (body != null) {
            val service = request.getService()
            val fullUrl = StringBuilder().append(request.getBaseUrl()).append(url).toString()
            service.uploadFile(fullUrl, request.getParams(), request.params3, body)
        } else {
            val service = request.getService()
            val fullUrl = StringBuilder().append(request.getBaseUrl()).append(url).toString()
            service.uploadParts(fullUrl, request.getParams(), request.params3, request.parts)
        }
        val converter = request.getConverter()
        val responseBody = converter.encode(result)
        val type = object : TypeToken<ApiResponse<Any?>>() {}.type
        // The target type chooses how the body is read: as a string, as bytes only for a
        // successful response, as the raw response, or else parsed by the converter into that
        // type.
        return if (type == String::class.java) {
            responseBody?.string() as ApiResponse<Any?>
        } else if (type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && result.isSuccessful) {
            responseBody?.bytes() as ApiResponse<Any?>
        } else if (type == HttpResponse::class.java) {
            result as ApiResponse<Any?>
        } else {
            converter.parse(responseBody, type)
        }
    }

}
