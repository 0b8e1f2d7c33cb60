/*
 * Fetches one page of common problems by posting the token, paging values, keyword and any filter
 * conditions to a tenant-scoped endpoint. It then turns the raw response into the type that
 * CommonProblemResponseType describes. Each call builds a new PostRequest, and that request
 * supplies the service, the base URL, the parameter maps and the converter.
 */
package app.knowledge.commonproblem.repository

import app.base.BaseRepository
import app.net.http.ApiEndpoint
import app.user.session.UserInfoStore
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CommonProblemBean
import com.mitara.slms.bean.Cond
import com.mitara.slms.bean.ListPageData
import http.request.post.PostRequest
import okhttp3.Response
import java.lang.reflect.GenericArrayType

class CommonProblemListRepository : BaseRepository() {

    suspend fun loadCommonProblemList(
        page: Int,
        pageSize: Int,
        keyword: String?,
        conds: List<Cond>?,
    ): ApiResponse<ListPageData<CommonProblemBean>?> {
        // The path is "/dc/", then the tenant id from UserInfoStore, then the endpoint constant;
        // the post call below appends it to the request's base URL.
        val url = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.GET_COMMON_PROBLEM_LIST)
            .toString()
        val request = PostRequest()
        request.addParam2("token", UserInfoStore.getToken())
        request.addParam2("pageNum", page)
        request.addParam2("pageSize", pageSize)
        request.addParam2("keyword", keyword)

        conds?.let {
            for (cond in it) {
                // Each condition adds a parameter keyed by its field_name, so the caller's filters
                // sit beside the fixed keys; a null conds list adds nothing.
                request.addParam2(cond.field_name, cond.value)
            }
        }

        val service = request.getService()
        val response = service.post("${request.getBaseUrl()}$url", request.getParams(), request.params2)
        val parser = request.getConverter()
        val body = parser.encode(response)
        // Because CommonProblemResponseType subclasses TypeToken, this is the full parameterized
        // ApiResponse type. The branches below test it against String, byte array and Response
        // before falling back to parser.parse.
        val type = CommonProblemResponseType().type

        // Convert the raw response according to the requested result type
        return when {
            type == String::class.java ->
                body?.string() as ApiResponse<ListPageData<CommonProblemBean>?>
            type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful ->
                body?.bytes() as ApiResponse<ListPageData<CommonProblemBean>?>
            type == Response::class.java ->
                response as ApiResponse<ListPageData<CommonProblemBean>?>
            else -> parser.parse(body, type)
        }
    }
}
