/*
 * Wraps two news endpoints as suspend calls: fetching one page of news, and marking a group's
 * messages as read. Each method builds a fresh request object and sends it to the request's base
 * URL plus an endpoint path. It then hands the raw response to that request's converter, which
 * encodes the body and parses it into an ApiResponse of the type captured by an anonymous
 * TypeToken. The methods share no state of their own, so they can be called in any order.
 */
package app.news.list.repository

import app.core.module.popup.options.SelectOptionsHolder
import app.net.http.ApiEndpoint
import com.google.gson.reflect.TypeToken
import http.request.post.PostRequest
import http.request.put.PutRequest
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.ListNewsPageData
import com.mitara.slms.bean.NewsListData
import okhttp3.Response
import java.lang.reflect.GenericArrayType

class NewsListRepository : SelectOptionsHolder() {
    /**
     * 获取新闻列表
     */
    suspend fun getNewsList(group: String?, keyword: String?, pageSize: Int, pageCurrent: Int): ApiResponse<ListNewsPageData<NewsListData>?> {
        val path = ApiEndpoint.GET_NEWS_LIST.path
        val request = PostRequest()
        // The server's parameter names differ from the Kotlin ones: keyword is sent as keyWord,
        // pageSize as size and pageCurrent as current, while the nullable group and keyword are
        // passed as given.
        request.addParam2("group", group)
        request.addParam2("keyWord", keyword)
        request.addParam2("size", pageSize)
        request.addParam2("current", pageCurrent)
        // The URL is the base URL with the path appended directly, so exactly one of them must
        // supply the slash between them.
        val response = request.getService().post(
            "${request.getBaseUrl()}$path",
            request.getParams(),
            request.params2
        )
        val converter = request.getConverter()
        val body = converter.encode(response)
        // The anonymous TypeToken subclass keeps the full generic type, ApiResponse of
        // ListNewsPageData of NewsListData, which erasure would otherwise lose; the when below
        // tests this type and parse receives it.
        val type = object : TypeToken<ApiResponse<ListNewsPageData<NewsListData>?>>() {}.type
        // 按目标类型转换响应：字符串、字节数组、原始响应或交给转换器
        return when {
            type == String::class.java ->
                body?.string() as ApiResponse<ListNewsPageData<NewsListData>?>
            type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful ->
                body?.bytes() as ApiResponse<ListNewsPageData<NewsListData>?>
            type == Response::class.java ->
                response as ApiResponse<ListNewsPageData<NewsListData>?>
            else -> converter.parse(body, type)
        }
    }

    suspend fun updateMessageRead(group: String?): ApiResponse<Boolean?> {
        val path = ApiEndpoint.UPDATE_MESSAGE_READ.path
        val request = PutRequest()
        // The group is added as a query parameter, so the branch below is chosen by what that call
        // leaves in bodyParams and queryParams.
        request.addQuery("group", group)
        // 根据请求体与查询参数是否为空选择请求方式
        val response = if (request.bodyParams.isNotEmpty() && request.queryParams.isNotEmpty()) {
            request.getService().putWithBody(
                "${request.getBaseUrl()}$path",
                request.getParams(),
                request.queryParams,
                request.bodyParams
            )
        } else if (request.bodyParams.isNotEmpty()) {
            request.getService().put(
                "${request.getBaseUrl()}$path",
                request.getParams(),
                request.bodyParams
            )
        } else {
            // Reached whenever bodyParams is empty, so only queryParams travel with the request.
            request.getService().putForm(
                "${request.getBaseUrl()}$path",
                request.getParams(),
                request.queryParams
            )
        }
        val converter = request.getConverter()
        val body = converter.encode(response)
        // The same conversion as in getNewsList follows, with a nullable Boolean as the payload
        // type.
        val type = object : TypeToken<ApiResponse<Boolean?>>() {}.type
        return when {
            type == String::class.java ->
                body?.string() as ApiResponse<Boolean?>
            type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful ->
                body?.bytes() as ApiResponse<Boolean?>
            type == Response::class.java ->
                response as ApiResponse<Boolean?>
            else -> converter.parse(body, type)
        }
    }
}
