/*
 * Sends the logout and avatar update requests and turns each HTTP result into an ApiResponse. Both
 * methods repeat one pattern: build a fresh request object, pick a service call by which of its
 * body and query maps hold entries, encode the raw result with the request's converter, and return
 * it according to the declared result type. The class adds no fields of its own.
 */
package user.msg.repository

import app.net.http.ApiEndpoint
import app.core.module.popup.options.SelectOptionsHolder
import com.mitara.slms.bean.ApiResponse
import retrofit2.Response as HttpResponse
import http.request.delete.DeleteRequest
import http.request.put.PutRequest
import com.google.gson.reflect.TypeToken
import java.lang.reflect.GenericArrayType

class UserMsgRepository : SelectOptionsHolder() {
    /**
     * Logout adds no parameters here, so the branch taken depends only on what a new DeleteRequest
     * already holds.
     */
    suspend fun logout(): ApiResponse<Any?> {
        val url = ApiEndpoint.LOGOUT.path
        val request = DeleteRequest()
        // Pick the service call by which parameter maps are filled
        val result = if (request.bodyParams.isNotEmpty() && request.queryParams.isNotEmpty()) {
            // With both maps filled, query and body entries travel in one deleteWithFields call.
            request.getService().deleteWithFields(
                "${request.getBaseUrl()}$url",
                request.getParams(),
                request.queryParams,
                request.bodyParams
            )
        } else if (request.bodyParams.isNotEmpty()) {
            request.getService().deleteWithBody(
                "${request.getBaseUrl()}$url",
                request.getParams(),
                request.bodyParams
            )
        } else {
            // With no body entries, the call carries only getParams and the query map.
            request.getService().fetch(
                "${request.getBaseUrl()}$url",
                request.getParams(),
                request.queryParams
            )
        }
        val converter = request.getConverter()
        val body = converter.encode(result)
        // The anonymous TypeToken subclass keeps the generic argument, so type is the
        // parameterized ApiResponse<Any?> rather than the raw class.
        val type = object : TypeToken<ApiResponse<Any?>>() {}.type
        // Raw text, raw bytes or the raw response when asked for, else the converted body
        return when {
            type == String::class.java -> body?.string() as ApiResponse<Any?>
            // Byte content is returned only when the HTTP call succeeded.
            type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && result.isSuccessful() ->
                body?.bytes() as ApiResponse<Any?>
            type == HttpResponse::class.java -> result as ApiResponse<Any?>
            else -> converter.parse(body, type)
        }
    }

    /**
     * Puts data into the request body under the key avatar before the call is chosen.
     */
    suspend fun updateHead(data: String?): ApiResponse<Any?> {
        val url = ApiEndpoint.UPDATE_HEAD.path
        val request = PutRequest()
        request.addBody("avatar", data)
        // Pick the service call by which parameter maps are filled
        val result = if (request.bodyParams.isNotEmpty() && request.queryParams.isNotEmpty()) {
            request.getService().putWithBody(
                "${request.getBaseUrl()}$url",
                request.getParams(),
                request.queryParams,
                request.bodyParams
            )
        } else if (request.bodyParams.isNotEmpty()) {
            request.getService().put(
                "${request.getBaseUrl()}$url",
                request.getParams(),
                request.bodyParams
            )
        } else {
            request.getService().putForm(
                "${request.getBaseUrl()}$url",
                request.getParams(),
                request.queryParams
            )
        }
        val converter = request.getConverter()
        val body = converter.encode(result)
        // Built the same way as in logout, giving the parameterized ApiResponse<Any?> type that
        // the final branch hands to converter.parse.
        val type = object : TypeToken<ApiResponse<Any?>>() {}.type
        // Raw text, raw bytes or the raw response when asked for, else the converted body
        return when {
            type == String::class.java -> body?.string() as ApiResponse<Any?>
            type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && result.isSuccessful() ->
                body?.bytes() as ApiResponse<Any?>
            type == HttpResponse::class.java -> result as ApiResponse<Any?>
            else -> converter.parse(body, type)
        }
    }
}
