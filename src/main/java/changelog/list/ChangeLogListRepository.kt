/*
 * Fetches one page of change-log entries for an associated record by posting to a tenant-specific
 * path and decoding the reply. The path is built from the tenant id and actionKey.path. The form
 * carries the token, id, type, source and paging values, and the request's converter turns the raw
 * response into a body. The generic type from ResponseTypeToken decides how that body is returned.
 */
package changelog.list

import http.request.post.PostRequest
import app.core.module.popup.options.SelectOptionsHolder
import app.user.session.UserInfoStore
import app.net.http.ApiEndpoint as ChangeLogQuery
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.ChangeLogBean
import com.mitara.slms.bean.ListPageData
import okhttp3.Response
import java.lang.reflect.GenericArrayType

class ChangeLogListRepository : SelectOptionsHolder() {
    suspend fun getChangeLogList(
        actionKey: ChangeLogQuery,
        assId: String?,
        assType: String?,
        source: Any?,
        pageNum: Int,
        pageSize: Int
    ): ApiResponse<ListPageData<ChangeLogBean>?> {

        // Path is "/dc/" + tenantId + actionKey.path; tenant t1 with path /log/list gives
        // /dc/t1/log/list.
        val api = StringBuffer().append("/dc/")
            .append(UserInfoStore.tenantId).append(actionKey.path).toString()
        val params = PostRequest()
        params.addParam2("token", UserInfoStore.getToken())
        params.addParam2("id", assId)
        params.addParam2("type", assType)
        params.addParam2("source", source)
        params.addParam2("pageNum", pageNum)
        params.addParam2("pageSize", pageSize)

        // The URL is the request's base URL followed by api, and both getParams() and params2 go
        // with the post.
        val response = params.getService().post(
            "${params.getBaseUrl()}$api",
            params.getParams(),
            params.params2
        )
        val converter = params.getConverter()
        // body may be null, hence the safe calls in the branches below.
        val body = converter.encode(response)
        val type = ResponseTypeToken().type
        // Raw text, raw bytes and the response itself are returned as they are; anything else goes through the converter
        return if (type == String::class.java) {
            body?.string() as ApiResponse<ListPageData<ChangeLogBean>?>
        } else if (type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful) {
            body?.bytes() as ApiResponse<ListPageData<ChangeLogBean>?>
        } else if (type == Response::class.java) {
            response as ApiResponse<ListPageData<ChangeLogBean>?>
        } else {
            // parse decodes body into the generic type captured by ResponseTypeToken.
            converter.parse(body, type)
        }
    }
}
