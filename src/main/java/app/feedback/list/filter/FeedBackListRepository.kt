/*
 * Sends the two POST requests behind the feedback list filter: one page of feedback records, and
 * the list of feedback types. Each method builds a tenant-scoped path and fills a PostRequest with
 * the session token and its values. It posts the request through the request's own service and
 * base URL, then passes the response to the request's converter. Nested TypeToken subclasses
 * supply the generic result type that the converter needs.
 */
package app.feedback.list.filter

import app.net.http.ApiEndpoint
import app.core.module.popup.options.SelectOptionsHolder
import app.user.session.UserInfoStore
import com.google.gson.reflect.TypeToken
import http.request.post.PostRequest
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.FeedbackListData
import com.mitara.slms.bean.FeedbackTypeData
import com.mitara.slms.bean.ListPageData
import okhttp3.Response
import java.lang.reflect.GenericArrayType

class FeedBackListRepository : SelectOptionsHolder() {

    suspend fun getDataList(
        isComplain: Int,
        type: Any?,
        qName: String?,
        status: Any?,
        beginTime: Long?,
        endTime: Long?,
        pageNum: Int,
        pageSize: Int,
        endDate: String?,
        endMonth: String?
    ): ApiResponse<ListPageData<FeedbackListData>?> {
        // The path is "/dc/", then the current tenant id, then the endpoint path. With tenant id 7
        // it starts "/dc/7", and it is later appended to the request's base URL.
        val endpoint = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.GET_DATA_LIST.path)
            .toString()
        val request = PostRequest().apply {
            // The token is read from UserInfoStore on each call, so each request uses whatever
            // session is current at that moment.
            addParam2("token", UserInfoStore.getToken())
            addParam2("is_complain", isComplain)

            addParam2("type", type)
            addParam2("q_name", qName)
            addParam2("status", status)
            addParam2("begin_time", beginTime)
            // Some keys differ from the argument names: endTime is sent as finish_time, endDate as
            // year and endMonth as month.
            addParam2("finish_time", endTime)
            addParam2("page_num", pageNum)
            addParam2("page_size", pageSize)
            addParam2("year", endDate)
            addParam2("month", endMonth)
        }
        // Both parameter collections the request holds are handed to the service, along with the
        // full URL.
        val response = request.getService().post(request.getBaseUrl() + endpoint, request.getParams(), request.params2)
        val converter = request.getConverter()
        val body = converter.encode(response)
        // Subclassing TypeToken keeps the full type ApiResponse<ListPageData<FeedbackListData>>,
        // so converter.parse can build the nested beans rather than a raw map.
        val resultType = FeedbackListPageToken().type
        // The requested type decides whether the raw text, the raw bytes, the response itself or a converted bean is returned
        return when {
            resultType == String::class.java ->
                body?.string() as ApiResponse<ListPageData<FeedbackListData>?>
            resultType is GenericArrayType && resultType.genericComponentType == Byte::class.java && response.isSuccessful ->
                body?.bytes() as ApiResponse<ListPageData<FeedbackListData>?>
            resultType == Response::class.java ->
                response as ApiResponse<ListPageData<FeedbackListData>?>
            else -> converter.parse(body, resultType)
        }
    }

    /**
     * Uses the same path, post and conversion steps as getDataList, but sends only the session
     * token.
     */
    suspend fun getTypeList(): ApiResponse<List<FeedbackTypeData>?> {
        val endpoint = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.GET_TYPE_LIST.path)
            .toString()
        val request = PostRequest().apply {
            addParam2("token", UserInfoStore.getToken())
        }
        val response = request.getService().post(request.getBaseUrl() + endpoint, request.getParams(), request.params2)
        val converter = request.getConverter()
        val body = converter.encode(response)
        val resultType = FeedbackTypeListToken().type
        // The requested type decides whether the raw text, the raw bytes, the response itself or a converted bean is returned
        return when {
            resultType == String::class.java ->
                body?.string() as ApiResponse<List<FeedbackTypeData>?>
            resultType is GenericArrayType && resultType.genericComponentType == Byte::class.java && response.isSuccessful ->
                body?.bytes() as ApiResponse<List<FeedbackTypeData>?>
            resultType == Response::class.java ->
                response as ApiResponse<List<FeedbackTypeData>?>
            else -> converter.parse(body, resultType)
        }
    }

    /**
     * Gson's TypeToken keeps generic arguments only through a subclass, so each result type gets
     * its own small class.
     */
    class FeedbackListPageToken : TypeToken<ApiResponse<ListPageData<FeedbackListData>>>()
    class FeedbackTypeListToken : TypeToken<ApiResponse<List<FeedbackTypeData>>>()
}
