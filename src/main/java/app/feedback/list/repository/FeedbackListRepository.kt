/*
 * Fetches feedback records and feedback types for the current user session. Each suspend method
 * builds a path from a fixed prefix, the session's user path and an endpoint constant. It then
 * fills a parameter set that starts with the session token, executes it against that set's base
 * URL and headers, and decodes the raw response. The decoding target comes from a Gson type token,
 * and comparing that type picks the decoding branch.
 */
package app.feedback.list.repository

import app.base.BaseRepository
import app.network.json.ApiEndpoints
import http.request.post.PostRequest as RequestParams
import app.user.session.AppConfig as UserSession
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.FeedbackListData
import com.mitara.slms.bean.FeedbackTypeData
import com.mitara.slms.bean.ListPageData
import java.lang.reflect.GenericArrayType
import okhttp3.Response as o0000

class FeedbackListRepository : BaseRepository() {

    /**
     * Each filter and paging argument is sent unchanged under its own snake_case key, for example
     * pageNum under page_num.
     */
    suspend fun getDataList(
        isComplain: Int,
        feedbackType: Any?,
        qName: String?,
        status: Any?,
        beginTime: Long?,
        finishTime: Long?,
        pageNum: Int,
        pageSize: Int,
        year: String?,
        month: String?
    ): ApiResponse<ListPageData<FeedbackListData>?> {
        val url = StringBuffer()
            .append("/dc/")
            .append(UserSession.userPath())
            .append(ApiEndpoints.GET_DATA_LIST)
            .toString()
        val params = RequestParams().apply {
            put("token", UserSession.token())
            put("is_complain", isComplain)
            put("type", feedbackType)
            put("q_name", qName)
            put("status", status)
            put("begin_time", beginTime)
            put("finish_time", finishTime)
            put("page_num", pageNum)
            put("page_size", pageSize)
            put("year", year)
            put("month", month)
        }
        // The full address is the base URL with the path appended directly, so the path must start
        // with its own slash, as /dc/ does.
        val response = params.build().execute("${params.baseUrl()}$url", params.headers(), params.values)
        val converter = params.converter()
        val body = converter.encode(response)
        // A TypeToken subclass keeps the nested generic arguments that erasure would otherwise
        // drop.
        val type = ListResponseTypeToken().type
        // Decode the response according to the requested type
        return when {
            type == String::class.java ->
                body?.OooOO0o() as ApiResponse<ListPageData<FeedbackListData>?>
            // Raw bytes are taken only for a successful response whose type is an array of
            // primitive byte.
            type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful ->
                body?.bytes() as ApiResponse<ListPageData<FeedbackListData>?>
            type == o0000::class.java ->
                response as ApiResponse<ListPageData<FeedbackListData>?>
            else -> converter.parse(body, type)
        }
    }

    /**
     * Follows the same flow as getDataList, with the token as the only parameter.
     */
    suspend fun getTypeList(): ApiResponse<List<FeedbackTypeData>?> {
        val url = StringBuffer()
            .append("/dc/")
            .append(UserSession.userPath())
            .append(ApiEndpoints.GET_TYPE_LIST)
            .toString()
        val params = RequestParams().apply {
            put("token", UserSession.token())
        }
        val response = params.build().execute("${params.baseUrl()}$url", params.headers(), params.values)
        val converter = params.converter()
        val body = converter.encode(response)
        val type = TypeListResponseTypeToken().type
        // Decode the response according to the requested type
        return when {
            type == String::class.java ->
                body?.OooOO0o() as ApiResponse<List<FeedbackTypeData>?>
            type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful ->
                body?.bytes() as ApiResponse<List<FeedbackTypeData>?>
            type == o0000::class.java ->
                response as ApiResponse<List<FeedbackTypeData>?>
            else -> converter.parse(body, type)
        }
    }
}
