/*
 * Loads the fault-type and warning-location option lists and posts a summary form, each at a
 * tenant path under "/dc/". Every method builds a fresh GET or POST request and joins its base URL
 * to that path. It then sends the request and turns the response into a body with the request's
 * converter. A Gson type token then picks the result: raw string, raw bytes, the response itself,
 * or a parsed ApiResponse. Calls share nothing but the tenant id, which is read each time.
 */
package com.mitara.slms.ui.order.serviceOrder.summarize.repository

import http.request.post.PostRequest
import http.request.get.GetRequest as QueryRequest
import app.core.module.popup.options.SelectOptionsHolder
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.DCUrlItemData
import app.net.http.ApiEndpoint
import app.user.session.UserInfoStore
import java.lang.reflect.GenericArrayType
import okhttp3.Response

class SummarizeRepository: SelectOptionsHolder() {

    /**
     * The path is "/dc/", then the tenant id, then the endpoint constant, so tenant 42 gives
     * "/dc/42" followed by GET_FAULT_TYPE.
     */
    suspend fun getFaultType(): ApiResponse<List<DCUrlItemData>?> {
        val faultTypeUrl = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.GET_FAULT_TYPE)
            .toString()
        val request = QueryRequest()
        val response = request.getService().get(
            StringBuilder().append(request.getBaseUrl()).append(faultTypeUrl).toString(),
            request.getParams(),
            request.params2
        )
        val parser = request.getConverter()
        // The body can be null, which the safe calls in the raw branches allow for.
        val body = parser.encode(response)
        // This token yields a parameterized ApiResponse type, never String, a byte array or
        // Response, so the parse branch is the one taken.
        val type = FaultTypeResponseType().type
        // Raw text, raw bytes and the raw response are handed back without parsing
        return if (type === String::class.java) {
            body?.string() as ApiResponse<List<DCUrlItemData>?>
        } else if (type is GenericArrayType && type.genericComponentType === Byte::class.java && response.isSuccessful) {
            body?.bytes() as ApiResponse<List<DCUrlItemData>?>
        } else if (type === Response::class.java) {
            response as ApiResponse<List<DCUrlItemData>?>
        } else {
            parser.parse(body, type)
        }
    }

    /**
     * Same flow as getFaultType, differing only in the endpoint constant and the token class,
     * which captures the same generic type.
     */
    suspend fun getWarningLocation(): ApiResponse<List<DCUrlItemData>?> {
        val warningLocationUrl = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.GET_WARNING_LOCATION)
            .toString()
        val request = QueryRequest()
        val response = request.getService().get(
            StringBuilder().append(request.getBaseUrl()).append(warningLocationUrl).toString(),
            request.getParams(),
            request.params2
        )
        val parser = request.getConverter()
        val body = parser.encode(response)
        val type = WarningLocationResponseType().type
        return if (type === String::class.java) {
            body?.string() as ApiResponse<List<DCUrlItemData>?>
        } else if (type is GenericArrayType && type.genericComponentType === Byte::class.java && response.isSuccessful) {
            body?.bytes() as ApiResponse<List<DCUrlItemData>?>
        } else if (type === Response::class.java) {
            response as ApiResponse<List<DCUrlItemData>?>
        } else {
            parser.parse(body, type)
        }
    }

    suspend fun summarize(fieldMap: HashMap<String, Any>): ApiResponse<Any?> {
        val summarizeUrl = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.SUMMARIZE)
            .toString()
        // The fields are added inside apply, so getParams below already holds them when the post
        // is sent.
        val request = PostRequest().apply { addParams(fieldMap) }
        // A request body takes precedence over the form fields
        val response = request.getService().post(StringBuilder().append(request.getBaseUrl()).append(summarizeUrl).toString(), request.getParams(), request.params2)
        val parser = request.getConverter()
        val body = parser.encode(response)
        // ApiResponse<Any> is also parameterized, so the reply is parsed with its data left
        // untyped.
        val type = ApiResponseObjectType().type
        return if (type === String::class.java) {
            body?.string() as ApiResponse<Any?>
        } else if (type is GenericArrayType && type.genericComponentType === Byte::class.java && response.isSuccessful) {
            body?.bytes() as ApiResponse<Any?>
        } else if (type === Response::class.java) {
            response as ApiResponse<Any?>
        } else {
            parser.parse(body, type)
        }
    }
}
