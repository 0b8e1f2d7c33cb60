/*
 * Fetches the processing results recorded for one business warning record from a tenant-scoped
 * endpoint. getHasProcessingResultsList builds the path from the tenant id and fills a PostRequest
 * with the session token and the record id. It posts that request and hands the response to the
 * same request's converter, which reads the body and then parses it into the type captured by
 * HasProcessingResultsTypeReference. The method suspends, so callers need a coroutine.
 */
package com.mitara.slms.ui.order.serviceOrder.summarize.repository

import http.request.post.PostRequest
import app.net.http.ApiEndpoint
import app.core.module.popup.options.SelectOptionsHolder
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.HasProcessingResults
import app.user.session.UserInfoStore
import okhttp3.Response
import java.lang.reflect.GenericArrayType

class HasProcessingResultsRepository : SelectOptionsHolder() {
    suspend fun getHasProcessingResultsList(recordId: String): ApiResponse<List<HasProcessingResults>?> {
        // The path is "/dc/" plus the tenant id plus the endpoint constant, and no separator is
        // added after the tenant id here.
        val path = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.GET_HAS_PROCESSING_RESULTS_LIST)
            .toString()
        val request = PostRequest()
        request.addParam2("token", UserInfoStore.getToken())
        request.addParam2("business_warning_id", recordId)
        val call = request.getService()
        val response = call.post("${request.getBaseUrl()}$path", request.getParams(), request.params2)
        val converter = request.getConverter()
        val body = converter.encode(response)
        // A TypeToken subclass keeps the generic arguments that a class literal would lose, so
        // parse receives the full list type.
        val type = HasProcessingResultsTypeReference().type
        // The requested type decides whether the raw text, the raw bytes, the response itself or the converted body is returned
        return when {
            type == String::class.java -> body?.string() as ApiResponse<List<HasProcessingResults>?>
            type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful ->
                body?.bytes() as ApiResponse<List<HasProcessingResults>?>
            type == Response::class.java -> response as ApiResponse<List<HasProcessingResults>?>
            else -> converter.parse(body, type)
        }
    }
}
