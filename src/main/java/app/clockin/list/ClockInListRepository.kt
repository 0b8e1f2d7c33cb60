package app.clockin.list

import com.google.gson.reflect.TypeToken
import http.request.post.PostRequest
import app.core.module.popup.options.SelectOptionsHolder
import app.net.http.ApiEndpoint
import app.user.session.UserInfoStore
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.ClockInBean
import com.mitara.slms.bean.ListPageData
import java.lang.reflect.GenericArrayType
import retrofit2.Response as HttpResponse
/**
 * 网络请求
 */

class ClockInListRepository : SelectOptionsHolder() {

    /**
     * 打卡列表
     */
    suspend fun getClockInList(
        pageSize: Int,
        pageNum: Int,
        clockInStatus: Int,
        queryName: String?,
        lat: String?,
        lng: String?
    ): ApiResponse<ListPageData<ClockInBean>?> {
        // The tenant id is its own path segment between "/dc/" and the endpoint, so it must be
        // known before the call.
        val url = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.getTenantId())
            .append(ApiEndpoint.GET_CLOCK_IN_LIST)
            .toString()
        val request = PostRequest().apply {
            // The token is read on every call, so the current session's value is always sent.
            addParam("token", UserInfoStore.getToken())
            // Paging and status values are sent as given, with no range checks here.
            addParam("pageSize", pageSize)
            addParam("pageNum", pageNum)
            addParam("clockInStatus", clockInStatus)
            addParam("queryName", queryName)
            addParam("lat", lat)
            addParam("lng", lng)
        }
        val result = request.service().post("${request.baseUrl()}$url", request.headers(), request.params)
        val converter = request.converter()
        val body = converter.extractBody(result)
        val type = ResultType().type
        // String and byte[] targets get the raw body, HttpResponse gets the call result itself
        return if (type == String::class.java) {
            body?.text() as ApiResponse<ListPageData<ClockInBean>?>
        } else if (type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && result.isSuccessful()) {
            body?.bytes() as ApiResponse<ListPageData<ClockInBean>?>
        } else if (type == HttpResponse::class.java) {
            result as ApiResponse<ListPageData<ClockInBean>?>
        } else {
            converter.convert(body, type)
        }
    }

    class ResultType: TypeToken<ApiResponse<ListPageData<ClockInBean>>>()

}
