/*
 * Posts the ROB_ORDER request for the current tenant and turns the reply into an ApiResponse.
 * robOrder builds a tenant-scoped path and sends the session token and businessWarningId as parts
 * through UploadRequest. It then converts the body according to the type captured by
 * RobOrderResponseType. businessWarningId is read only when robOrder runs, so it should be
 * assigned first.
 */
package app.order.service.repository

import app.net.http.ApiEndpoint
import app.core.module.popup.options.SelectOptionsHolder
import app.user.session.UserInfoStore
import com.mitara.slms.bean.ApiResponse
import com.google.gson.reflect.TypeToken
import http.request.upload.UploadRequest
import okhttp3.Response
import java.lang.reflect.GenericArrayType

class RobOrderRepository : SelectOptionsHolder() {

    var businessWarningId: String? = null

    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    suspend fun robOrder(): ApiResponse<Any?> {
        // For example, tenantId t1 gives /dc/t1 followed by the ROB_ORDER path, and the base URL
        // is put in front of it at call time.
        val url = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.ROB_ORDER.path)
            .toString()
        val request = UploadRequest()
        request.addPart("token", UserInfoStore.getToken())
        request.addPart("business_warning_id", businessWarningId)
        val body = request.requestBody
        // Requests with a prepared body and plain requests go through different service calls.
        val response = if (body != null) {
            request.getService().uploadFile(request.getBaseUrl() + url, request.getParams(), request.parts, body)
        } else {
            request.getService().uploadParts(request.getBaseUrl() + url, request.getParams(), request.parts, request.params3)
        }
        val parser = request.getConverter()
        val responseBody = parser.encode(response)
        // With the token's parameterized ApiResponse<Any?> type, none of the first three cases
        // match, so the result comes from parser.parse.
        val type = RobOrderResponseType().type
        val result = when {
            type == String::class.java -> responseBody?.string() as ApiResponse<Any?>
            type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType &&
                response.isSuccessful -> responseBody?.bytes() as ApiResponse<Any?>
            type == Response::class.java -> response as ApiResponse<Any?>
            else -> parser.parse(responseBody, type) as ApiResponse<Any?>
        }
        // The parsed result is returned as it is.
        return result
    }

    /**
     * Subclassing TypeToken keeps the generic ApiResponse<Any?> type available at runtime.
     */
    class RobOrderResponseType : TypeToken<ApiResponse<Any?>>()
}
