package user.msg.repository

import app.net.http.ApiEndpoint
import app.core.module.popup.options.SelectOptionsHolder
import app.util.text.TextBuildHelper
import com.mitara.slms.bean.ApiResponse
import retrofit2.Response as HttpResponse
import http.request.delete.DeleteRequest
import http.request.put.PutRequest
import com.google.gson.reflect.TypeToken
import http.result.ApiResult
import java.lang.reflect.GenericArrayType

/**
 * Builds each account request by hand, sends it and converts the reply to ApiResponse.
 */
class UserMsgRepository : SelectOptionsHolder() {
    /**
     * Logout is a DELETE to the LOGOUT endpoint. No parameters are added here.
     */
    suspend fun logout(): ApiResponse<Any?> {
        val url = TextBuildHelper.buildEndpointUrl(
            ApiEndpoint.LOGOUT,
            StringBuffer(),
            "StringBuffer()\n         \u2026)\n            .toString()"
        )
        val request = DeleteRequest()
        // Pick the service call by which parameter maps are filled
        val result: ApiResult = if (request.bodyParams.isNotEmpty() && request.params.isNotEmpty()) {
            request.createService().deleteWithParamsAndBody(
                TextBuildHelper.buildDeleteUrl(request, StringBuilder(), url),
                request.buildHeaders(),
                request.params,
                request.bodyParams
            )
        } else if (request.bodyParams.isNotEmpty()) {
            request.createService().deleteWithBody(
                TextBuildHelper.buildDeleteUrl(request, StringBuilder(), url),
                request.buildHeaders(),
                request.bodyParams
            )
        } else {
            // This branch is taken whenever bodyParams is empty, even if params is also empty.
            request.createService().delete(
                TextBuildHelper.buildDeleteUrl(request, StringBuilder(), url),
                request.buildHeaders(),
                request.params
            )
        }
        val converter = request.converter()
        val body = converter.bodyOf(result)
        // The anonymous subclass captures the full generic type ApiResponse<Any?> for the
        // converter.
        val type = object : TypeToken<ApiResponse<Any?>>() {}.type
        // Raw text, raw bytes or the raw response when asked for, else the converted body
        return when {
            type == String::class.java -> body?.string() as ApiResponse<Any?>
            // Bytes are read only for successful calls. A failed reply falls through to convert.
            type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && result.isSuccessful() ->
                body?.bytes() as ApiResponse<Any?>
            type == HttpResponse::class.java -> result as ApiResponse<Any?>
            else -> converter.convert(body, type)
        }
    }

    /**
     * Sends the new avatar URL in a PUT. A null data is handed to add unchanged.
     */
    suspend fun updateHead(data: String?): ApiResponse<Any?> {
        val url = TextBuildHelper.buildEndpointUrl(
            ApiEndpoint.UPDATE_HEAD,
            StringBuffer(),
            "StringBuffer()\n         \u2026)\n            .toString()"
        )
        val request = PutRequest()
        // Whether add fills params or bodyParams decides which put call below is made.
        request.add("avatar", data)
        // Pick the service call by which parameter maps are filled
        val result: ApiResult = if (request.bodyParams.isNotEmpty() && request.params.isNotEmpty()) {
            request.createService().putWithParamsAndBody(
                TextBuildHelper.buildPutUrl(request, StringBuilder(), url),
                request.buildHeaders(),
                request.params,
                request.bodyParams
            )
        } else if (request.bodyParams.isNotEmpty()) {
            request.createService().putWithBody(
                TextBuildHelper.buildPutUrl(request, StringBuilder(), url),
                request.buildHeaders(),
                request.bodyParams
            )
        } else {
            request.createService().put(
                TextBuildHelper.buildPutUrl(request, StringBuilder(), url),
                request.buildHeaders(),
                request.params
            )
        }
        val converter = request.converter()
        val body = converter.bodyOf(result)
        val type = object : TypeToken<ApiResponse<Any?>>() {}.type
        // Raw text, raw bytes or the raw response when asked for, else the converted body
        return when {
            type == String::class.java -> body?.string() as ApiResponse<Any?>
            type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && result.isSuccessful() ->
                body?.bytes() as ApiResponse<Any?>
            type == HttpResponse::class.java -> result as ApiResponse<Any?>
            else -> converter.convert(body, type)
        }
    }
}
