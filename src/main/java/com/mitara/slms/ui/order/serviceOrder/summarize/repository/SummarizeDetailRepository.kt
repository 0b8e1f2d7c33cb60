/*
 * Loads the summary detail of one business warning record from a tenant-scoped endpoint.
 * getSummarizeDetail builds the path from the tenant id and posts the session token and record id
 * through a PostRequest. It passes the response to that request's converter, which reads the body
 * and then parses it into the type from SummarizeDetailTypeReference. fetchSummarizeDetail only
 * turns a null id into an empty one before delegating, and both methods suspend.
 */
package com.mitara.slms.ui.order.serviceOrder.summarize.repository

import http.request.post.PostRequest
import app.net.http.ApiEndpoint
import app.core.module.popup.options.SelectOptionsHolder
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.SummarizeDetail
import app.user.session.UserInfoStore
import okhttp3.Response
import java.lang.reflect.GenericArrayType

class SummarizeDetailRepository : SelectOptionsHolder() {
    suspend fun getSummarizeDetail(recordId: String): ApiResponse<SummarizeDetail?> {
        val path = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.GET_SUMMARIZE_DETAIL)
            .toString()
        val request = PostRequest()
        request.addParam2("token", UserInfoStore.getToken())
        request.addParam2("business_warning_id", recordId)
        val call = request.getService()
        // The base URL comes from the same request object, and post receives both its getParams()
        // result and the params2 filled just above.
        val response = call.post("${request.getBaseUrl()}$path", request.getParams(), request.params2)
        val converter = request.getConverter()
        val body = converter.encode(response)
        val type = SummarizeDetailTypeReference().type
        // The requested type decides whether the raw text, the raw bytes, the response itself or the converted body is returned
        return when {
            type == String::class.java -> body?.string() as ApiResponse<SummarizeDetail?>
            // Besides a byte-array type, this branch also needs a successful response, otherwise
            // evaluation moves on to the later cases.
            type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful ->
                body?.bytes() as ApiResponse<SummarizeDetail?>
            type == Response::class.java -> response as ApiResponse<SummarizeDetail?>
            else -> converter.parse(body, type)
        }
    }

    /** The detail of the service order [serviceOrderId], as the detail screen's loader asks for it. */
    suspend fun fetchSummarizeDetail(serviceOrderId: String?) = getSummarizeDetail(serviceOrderId.orEmpty())
}
