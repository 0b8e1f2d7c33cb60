/*
 * Each call builds a new request object, which supplies the base URL, the service, the parameters
 * and the converter. The raw response from the service is encoded back and parsed into an
 * ApiResponse of the declared type. The functions suspend, so callers run them inside a coroutine.
 */
package com.mitara.slms.ui.main

import app.net.http.ApiEndpoint
import app.user.session.UserInfoStore
import com.google.gson.reflect.TypeToken
import com.mitara.slms.bean.ApiResponse
import http.request.post.PostRequest
import http.request.put.PutRequest

/** 主界面数据层：签到中是否上报定位、未读消息数、消息已读。 */
class MainRepository {

    /** true while the user is signed in at a work order (the location is then uploaded). */
    suspend fun checkUploadLocation(): ApiResponse<Boolean?> {
        val request = PostRequest()
        request.addParam("token", UserInfoStore.getToken())
        // The path puts the signed-in user's tenantId after "/dc/", ahead of the endpoint.
        val url = "${request.getBaseUrl()}/dc/${UserInfoStore.getUserInfo()?.tenantId}${ApiEndpoint.CHECK_UPLOAD_LOCATION}"
        val response = request.getService().post(url, request.getParams(), request.params2)
        val converter = request.getConverter()
        // The encode-then-parse round trip turns the untyped service response into a typed
        // ApiResponse. The anonymous TypeToken subclass keeps the generic type for Gson at
        // runtime.
        return converter.parse(converter.encode(response), object : TypeToken<ApiResponse<Boolean?>>() {}.type)
    }

    /** Number of the user's unread messages. */
    suspend fun getUnreadNum(): ApiResponse<Int?> {
        val request = PostRequest()
        // Only the request's default parameters are sent; no token or body is added here.
        val response = request.getService().post("${request.getBaseUrl()}${ApiEndpoint.GET_UNREAD_NUM}", request.getParams(), request.params2)
        val converter = request.getConverter()
        return converter.parse(converter.encode(response), object : TypeToken<ApiResponse<Int?>>() {}.type)
    }

    /** 标记已读：group 和/或 id，都为空时全部已读。 */
    suspend fun updateMessageRead(group: String?, id: String?): ApiResponse<Boolean?> {
        val request = PutRequest()
        request.addBody("group", group)
        request.addBody("id", id)
        val url = "${request.getBaseUrl()}${ApiEndpoint.UPDATE_MESSAGE_READ}"
        // A PUT that sends group and id in the body instead of as query parameters.
        val response = request.getService().put(url, request.getParams(), request.bodyParams)
        val converter = request.getConverter()
        return converter.parse(converter.encode(response), object : TypeToken<ApiResponse<Boolean?>>() {}.type)
    }
}
