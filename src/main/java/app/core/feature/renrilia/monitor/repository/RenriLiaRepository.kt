/*
 * Makes three monitoring HTTP calls: it fetches an access token, fetches one page of the video
 * list and deletes one entry, then decodes each reply into an ApiResponse. Each method builds a
 * path from "/dc", an endpoint constant and, for the list and delete calls, the tenant id. It
 * fills a fresh request object, sends it through that request's service and lets the request's
 * converter turn the response into a body and parse it. The return branch is chosen by the target
 * type captured in a nested TypeToken subclass.
 */
package app.core.feature.renrilia.monitor.repository

import app.net.http.ApiEndpoint
import app.core.module.popup.options.SelectOptionsHolder
import app.user.session.UserInfoStore
import http.request.delete.DeleteRequest
import http.request.post.PostRequest
import com.google.gson.reflect.TypeToken
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.EZUIKitAccessTokenInfo
import com.mitara.slms.bean.ListPageData
import com.mitara.slms.bean.RenriLiaBean
import okhttp3.Response
import java.lang.reflect.GenericArrayType

/**
 * 监控列表相关接口仓库。
 */
class RenriLiaRepository : SelectOptionsHolder() {
    /**
     * Subclassing TypeToken keeps the full generic argument available at runtime, which a plain
     * class literal would lose to erasure; each call creates a new instance only to read its type.
     */
    private class MonitoringTokenResponseType : TypeToken<ApiResponse<EZUIKitAccessTokenInfo>>()

    private class VideoListResponseType : TypeToken<ApiResponse<ListPageData<RenriLiaBean>>>()

    private class ApiResponseObjectType : TypeToken<ApiResponse<Any>>()

    suspend fun getMonitoringToken(
        appKey: String?,
        appSecret: String?,
    ): ApiResponse<EZUIKitAccessTokenInfo?> {
        /**
         * The token path has no tenant segment, unlike the list and delete paths.
         */
        val url = StringBuffer()
            .append("/dc")
            .append(ApiEndpoint.GET_E_ZUI_KIT_ACCESS_TOKEN)
            .toString()
        val request = PostRequest()
        /**
         * Key and secret go into params2, which post receives as its last argument.
         */
        request.addParam2("app_key", appKey)
        request.addParam2("app_secret", appSecret)
        val response = request.getService().post(
            request.getBaseUrl() + url,
            request.getParams(),
            request.params2,
        )
        val converter = request.getConverter()
        val body = converter.encode(response)
        /**
         * Only String, primitive byte array and Response targets skip converter.convert. Any other
         * type, such as this parameterized ApiResponse, goes to the converter.
         */
        val type = MonitoringTokenResponseType().type
        return if (type == String::class.java) {
            body?.string() as ApiResponse<EZUIKitAccessTokenInfo?>
        } else if (type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful) {
            body?.bytes() as ApiResponse<EZUIKitAccessTokenInfo?>
        } else if (type == Response::class.java) {
            response as ApiResponse<EZUIKitAccessTokenInfo?>
        } else {
            converter.parse(body, type)
        }
    }

    /**
     * Page size is fixed at 20, so pageIndex is the only paging input; name is sent as the keyWord
     * filter, and null filter values are handed to addParam2 as they are.
     */
    suspend fun getList(
        pageIndex: Int,
        equipmentId: String?,
        customerAppId: String?,
        name: String?,
    ): ApiResponse<ListPageData<RenriLiaBean>?> {
        // The tenant id is read from the session store at call time, so a changed tenant affects
        // the next request.
        val url = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.GET_VIDEO_SURVEILLANCE_LIST)
            .toString()
        val request = PostRequest()
        request.addParam2("token", UserInfoStore.getToken())
        request.addParam2("equipmentId", equipmentId)
        request.addParam2("customerAppId", customerAppId)
        request.addParam2("keyWord", name)
        request.addParam2("pageNum", pageIndex)
        request.addParam2("pageSize", 20)
        val response = request.getService().post(
            request.getBaseUrl() + url,
            request.getParams(),
            request.params2,
        )
        // Same decode sequence as the token call: encode turns the raw response into a body, then
        // the branch on the captured type decides how it is returned.
        val converter = request.getConverter()
        val body = converter.encode(response)
        val type = VideoListResponseType().type
        return if (type == String::class.java) {
            body?.string() as ApiResponse<ListPageData<RenriLiaBean>?>
        } else if (type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful) {
            body?.bytes() as ApiResponse<ListPageData<RenriLiaBean>?>
        } else if (type == Response::class.java) {
            response as ApiResponse<ListPageData<RenriLiaBean>?>
        } else {
            converter.parse(body, type)
        }
    }

    /**
     * Deletes one monitoring entry by id, adding the session token and the id through addBody on a
     * DeleteRequest.
     */
    suspend fun deleteMonitoring(monitoringId: String?): ApiResponse<Any?> {
        val url = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.DELETE_VIDEO_SURVEILLANCE)
            .toString()
        val request = DeleteRequest()
        request.addBody("token", UserInfoStore.getToken())
        request.addBody("id", monitoringId)
        // The service call depends on which of the parameter maps are filled
        val response = if (request.bodyParams.isNotEmpty() && request.queryParams.isNotEmpty()) {
            // deleteWithFields sends both the query and body maps, deleteWithBody sends only the
            // body map, and fetch sends only the query map, so the call chosen follows where
            // addBody placed the values.
            request.getService().deleteWithFields(
                request.getBaseUrl() + url,
                request.getParams(),
                request.queryParams,
                request.bodyParams,
            )
        } else if (request.bodyParams.isNotEmpty()) {
            request.getService().deleteWithBody(
                request.getBaseUrl() + url,
                request.getParams(),
                request.bodyParams,
            )
        } else {
            request.getService().fetch(
                request.getBaseUrl() + url,
                request.getParams(),
                request.queryParams,
            )
        }
        val converter = request.getConverter()
        val body = converter.encode(response)
        // ApiResponse<Any> types only the envelope and leaves the data part untyped.
        val type = ApiResponseObjectType().type
        return if (type == String::class.java) {
            body?.string() as ApiResponse<Any?>
        } else if (type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful) {
            body?.bytes() as ApiResponse<Any?>
        } else if (type == Response::class.java) {
            response as ApiResponse<Any?>
        } else {
            converter.parse(body, type)
        }
    }
}
