/*
 * Fetches one page of clock-in records for the current tenant and converts the reply into an
 * ApiResponse of ListPageData of ClockInBean. Paging, status, search text and coordinates are
 * passed as request parameters together with the session token. The same PostRequest instance then
 * supplies the service, base URL, parameters and converter used for the call.
 */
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
        // Unlike the detail request, the tenant id sits in the path: a tenantId of "t1" gives
        // "/dc/t1" followed by the endpoint constant.
        val url = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.GET_CLOCK_IN_LIST)
            .toString()
        val request = PostRequest().apply {
            addParam2("token", UserInfoStore.getToken())
            addParam2("pageSize", pageSize)
            addParam2("pageNum", pageNum)
            addParam2("clockInStatus", clockInStatus)
            // queryName, lat and lng are nullable and are handed to addParam2 as they are.
            addParam2("queryName", queryName)
            addParam2("lat", lat)
            addParam2("lng", lng)
        }
        val result = request.getService().post("${request.getBaseUrl()}$url", request.getParams(), request.params2)
        val converter = request.getConverter()
        val body = converter.encode(result)
        val type = ResultType().type
        // String and byte[] targets get the raw body, HttpResponse gets the call result itself
        return if (type == String::class.java) {
            body?.string() as ApiResponse<ListPageData<ClockInBean>?>
        } else if (type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && result.isSuccessful) {
            body?.bytes() as ApiResponse<ListPageData<ClockInBean>?>
        } else if (type == HttpResponse::class.java) {
            result as ApiResponse<ListPageData<ClockInBean>?>
        } else {
            converter.parse(body, type)
        }
    }

    /**
     * Subclassing TypeToken keeps ListPageData<ClockInBean> inside ApiResponse at runtime, which
     * is the type handed to converter.parse.
     */
    class ResultType: TypeToken<ApiResponse<ListPageData<ClockInBean>>>()

}
