package app.core.feature.renrilia.monitor.repository

import app.net.http.ApiEndpoint
import app.core.module.popup.options.SelectOptionsHolder
import app.user.session.UserInfoStore
import http.request.delete.DeleteRequest
import http.request.post.PostRequest
import com.google.gson.reflect.TypeToken
import app.util.text.TextBuildHelper
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.EZUIKitAccessTokenInfo
import com.mitara.slms.bean.ListPageData
import com.mitara.slms.bean.RenriLiaBean
import okhttp3.Response as o0000
import java.lang.reflect.GenericArrayType

/**
 * 监控列表相关接口仓库。
 */
class RenriLiaRepository : SelectOptionsHolder() {
    /**
     * Subclassing TypeToken keeps the full generic argument readable through .type at runtime,
     * which erasure would lose for a plain class literal.
     */
    private class MonitoringTokenResponseType : TypeToken<ApiResponse<EZUIKitAccessTokenInfo>>()

    private class VideoListResponseType : TypeToken<ApiResponse<ListPageData<RenriLiaBean>>>()

    private class ApiResponseObjectType : TypeToken<ApiResponse<Any>>()

    suspend fun getMonitoringToken(
        appKey: String?,
        appSecret: String?,
    ): ApiResponse<EZUIKitAccessTokenInfo?> {
        /**
         * Unlike the list and delete URLs, this path has no tenant segment and sends no session
         * token. Only the app key and secret are sent.
         */
        val url = StringBuffer()
            .append("/dc")
            .append(ApiEndpoint.GET_E_ZUI_KIT_ACCESS_TOKEN)
            .toString()
        val request = PostRequest()
        request.addParam("app_key", appKey)
        request.addParam("app_secret", appSecret)
        val response = request.service().post(
            TextBuildHelper.buildPostUrl(request, StringBuilder(), url),
            request.headers(),
            request.params,
        )
        val converter = request.converter()
        val body = converter.body(response)
        /**
         * Only String, primitive byte array and o0000 targets skip converter.convert. Any other
         * type, such as this parameterized ApiResponse, goes to the converter.
         */
        val type = MonitoringTokenResponseType().type
        val data: ApiResponse<EZUIKitAccessTokenInfo?> = if (type == String::class.java) {
            body?.OooOOo0() as ApiResponse<EZUIKitAccessTokenInfo?>
        } else if (type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.OooO00o()) {
            body?.OooO0O0() as ApiResponse<EZUIKitAccessTokenInfo?>
        } else if (type == o0000::class.java) {
            response as ApiResponse<EZUIKitAccessTokenInfo?>
        } else {
            converter.convert(body, type)
        }
        return data
    }

    suspend fun getList(
        pageIndex: Int,
        equipmentId: String?,
        customerAppId: String?,
        name: String?,
    ): ApiResponse<ListPageData<RenriLiaBean>?> {
        // The tenant id goes in the path and the session token in the params. Both are read from
        // UserInfoStore at call time.
        val url = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.GET_VIDEO_SURVEILLANCE_LIST)
            .toString()
        val request = PostRequest()
        request.addParam("token", UserInfoStore.token)
        request.addParam("equipmentId", equipmentId)
        request.addParam("customerAppId", customerAppId)
        request.addParam("keyWord", name)
        request.addParam("pageNum", pageIndex)
        // Page size is fixed at 20, and pageIndex goes out unchanged as pageNum. Its base, zero or
        // one, is whatever the server expects.
        request.addParam("pageSize", 20)
        val response = request.service().post(
            TextBuildHelper.buildPostUrl(request, StringBuilder(), url),
            request.headers(),
            request.params,
        )
        val converter = request.converter()
        val body = converter.body(response)
        val type = VideoListResponseType().type
        val data: ApiResponse<ListPageData<RenriLiaBean>?> = if (type == String::class.java) {
            body?.OooOOo0() as ApiResponse<ListPageData<RenriLiaBean>?>
        } else if (type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.OooO00o()) {
            body?.OooO0O0() as ApiResponse<ListPageData<RenriLiaBean>?>
        } else if (type == o0000::class.java) {
            response as ApiResponse<ListPageData<RenriLiaBean>?>
        } else {
            converter.convert(body, type)
        }
        return data
    }

    suspend fun deleteMonitoring(monitoringId: String?): ApiResponse<Any?> {
        val url = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.DELETE_VIDEO_SURVEILLANCE)
            .toString()
        val request = DeleteRequest()
        // Both fields go into bodyParams and nothing here fills params, so the branch below takes
        // deleteWithBody.
        request.addBody("token", UserInfoStore.token)
        request.addBody("id", monitoringId)
        // The service call depends on which of the parameter maps are filled
        val response = if (request.bodyParams.isNotEmpty() && request.params.isNotEmpty()) {
            request.service().deleteWithParamsAndBody(
                TextBuildHelper.buildDeleteUrl(request, StringBuilder(), url),
                request.headers(),
                request.params,
                request.bodyParams,
            )
        } else if (request.bodyParams.isNotEmpty()) {
            request.service().deleteWithBody(
                TextBuildHelper.buildDeleteUrl(request, StringBuilder(), url),
                request.headers(),
                request.bodyParams,
            )
        } else {
            request.service().delete(
                TextBuildHelper.buildDeleteUrl(request, StringBuilder(), url),
                request.headers(),
                request.params,
            )
        }
        val converter = request.converter()
        val body = converter.body(response)
        val type = ApiResponseObjectType().type
        val data: ApiResponse<Any?> = if (type == String::class.java) {
            body?.OooOOo0() as ApiResponse<Any?>
        } else if (type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.OooO00o()) {
            body?.OooO0O0() as ApiResponse<Any?>
        } else if (type == o0000::class.java) {
            response as ApiResponse<Any?>
        } else {
            converter.convert(body, type)
        }
        return data
    }
}
