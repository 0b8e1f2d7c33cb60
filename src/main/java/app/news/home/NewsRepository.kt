/*
 * Fetches announcement groups and marks messages as read through suspending HTTP calls. Each
 * method builds a request object and sends it through that request's service to the base URL plus
 * the endpoint path. It passes the raw response through the request's converter, then chooses how
 * to turn the body into the result by comparing a Gson type token against string, byte array and
 * raw response cases before falling back to converter.parse.
 */
package app.news.home

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.NewsGroupListData
import java.lang.reflect.GenericArrayType
import app.net.http.ApiEndpoint
import app.core.module.popup.options.SelectOptionsHolder
import http.request.post.PostRequest
import http.request.put.PutRequest
import retrofit2.Response as RawResponse
class NewsRepository : SelectOptionsHolder() {
    // 获取公告分类
    suspend fun getNewsGroupList(keyWord: String?): ApiResponse<List<NewsGroupListData>> {
        val path = ApiEndpoint.GET_NEWS_GROUP_LIST.path
        val request = PostRequest()
        // The keyword goes into params2, which is passed to post as a separate argument from the
        // getParams() map.
        request.addParam2("keyWord", keyWord)
        val response = request.getService().post(
            "${request.getBaseUrl()}$path",
            request.getParams(),
            request.params2
        )
        val converter = request.getConverter()
        // encode yields the response body, which may be null, so the branches below read it
        // through safe calls.
        val body = converter.encode(response)
        val type = NewsGroupListTypeToken().type
        // 按目标类型解析响应
        return when {
            type == String::class.java ->
                body?.string() as ApiResponse<List<NewsGroupListData>>
            // This byte array branch applies only when the HTTP response was successful. An
            // unsuccessful one falls through to the later checks.
            type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful ->
                body?.bytes() as ApiResponse<List<NewsGroupListData>>
            type == RawResponse::class.java ->
                response as ApiResponse<List<NewsGroupListData>>
            else ->
                converter.parse(body, type) as ApiResponse<List<NewsGroupListData>>
        }
    }

    /**
     * 标记阅读
     * @param group 通知类型
     */
    suspend fun updateMessageRead(group: String?, id: String?): ApiResponse<Boolean> {
        val path = ApiEndpoint.UPDATE_MESSAGE_READ.path
        val request = PutRequest()
        request.addBody("group", group)
        request.addBody("id", id)
        // The PUT variant depends on which maps hold entries. Filled body and query maps use
        // putWithBody, a body alone uses put, and anything else sends only the query params
        // through putForm.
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
            request.getService().putForm(
                "${request.getBaseUrl()}$path",
                request.getParams(),
                request.queryParams
            )
        }
        val converter = request.getConverter()
        val body = converter.encode(response)
        // The same type dispatch as getNewsGroupList follows, matched against
        // ApiResponse<Boolean>.
        val type = BooleanResponseTypeToken().type
        // 按目标类型解析响应
        return when {
            type == String::class.java ->
                body?.string() as ApiResponse<Boolean>
            type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful ->
                body?.bytes() as ApiResponse<Boolean>
            type == RawResponse::class.java ->
                response as ApiResponse<Boolean>
            else ->
                converter.parse(body, type) as ApiResponse<Boolean>
        }
    }
}
