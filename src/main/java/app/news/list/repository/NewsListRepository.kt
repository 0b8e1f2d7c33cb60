package app.news.list.repository

import app.core.module.popup.options.SelectOptionsHolder
import app.net.http.ApiEndpoint
import com.google.gson.reflect.TypeToken
import http.request.post.PostRequest
import http.request.put.PutRequest
import app.util.text.TextBuildHelper
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.ListNewsPageData
import com.mitara.slms.bean.NewsListData
import okhttp3.Response as o0000
import java.lang.reflect.GenericArrayType

class NewsListRepository : SelectOptionsHolder() {
    /**
     * 获取新闻列表
     */
    suspend fun getNewsList(group: String?, keyword: String?, pageSize: Int, pageCurrent: Int): ApiResponse<ListNewsPageData<NewsListData>?> {
        val path = ApiEndpoint.GET_NEWS_LIST.path
        val request = PostRequest()
        request.addQueryParam("group", group)
        request.addQueryParam("keyWord", keyword)
        // The page arguments are sent under the keys size and current, and keyword under keyWord,
        // not under the Kotlin parameter names.
        request.addQueryParam("size", pageSize)
        request.addQueryParam("current", pageCurrent)
        val response = request.postService().post(
            TextBuildHelper.buildPostUrl(request, StringBuilder(), path),
            request.headers,
            request.params
        )
        val converter = request.converter
        val body = converter.body(response)
        // The anonymous subclass keeps the full generic type at runtime, so the converter sees the
        // nested ListNewsPageData<NewsListData> that erasure would drop.
        val type = object : TypeToken<ApiResponse<ListNewsPageData<NewsListData>?>>() {}.type
        // 按目标类型转换响应：字符串、字节数组、原始响应或交给转换器
        return when {
            type == String::class.java ->
                body?.OooOOo0() as ApiResponse<ListNewsPageData<NewsListData>?>
            type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.OooO00o() ->
                body?.OooO0O0() as ApiResponse<ListNewsPageData<NewsListData>?>
            type == o0000::class.java ->
                response as ApiResponse<ListNewsPageData<NewsListData>?>
            else -> converter.convert(body, type)
        }
    }

    /**
     * Sends group in a PUT; which service call is used depends on whether the request's body and
     * params are non-empty.
     */
    suspend fun updateMessageRead(group: String?): ApiResponse<Boolean?> {
        val path = ApiEndpoint.UPDATE_MESSAGE_READ.path
        val request = PutRequest()
        request.addParam("group", group)
        // 根据请求体与查询参数是否为空选择请求方式
        val response = if (request.body.isNotEmpty() && request.params.isNotEmpty()) {
            request.putService().putWithQueryAndBody(
                TextBuildHelper.buildPutUrl(request, StringBuilder(), path),
                request.headers,
                request.params,
                request.body
            )
        } else if (request.body.isNotEmpty()) {
            request.putService().putWithBody(
                TextBuildHelper.buildPutUrl(request, StringBuilder(), path),
                request.headers,
                request.body
            )
        } else {
            request.putService().putWithQuery(
                TextBuildHelper.buildPutUrl(request, StringBuilder(), path),
                request.headers,
                request.params
            )
        }
        val converter = request.converter
        val body = converter.body(response)
        // Captures the nullable Boolean payload type for the converter.
        val type = object : TypeToken<ApiResponse<Boolean?>>() {}.type
        return when {
            type == String::class.java ->
                body?.OooOOo0() as ApiResponse<Boolean?>
            type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.OooO00o() ->
                body?.OooO0O0() as ApiResponse<Boolean?>
            type == o0000::class.java ->
                response as ApiResponse<Boolean?>
            else -> converter.convert(body, type)
        }
    }
}
