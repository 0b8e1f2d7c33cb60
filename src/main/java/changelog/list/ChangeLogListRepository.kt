package changelog.list

import http.request.post.PostRequest
import app.core.module.popup.options.SelectOptionsHolder
import app.user.session.UserInfoStore
import app.util.text.TextBuildHelper
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.ChangeLogBean
import com.mitara.slms.bean.ListPageData
import okhttp3.Response as o0000
import java.lang.reflect.GenericArrayType

class ChangeLogListRepository : SelectOptionsHolder() {
    /**
     * Fetches one page of change-log entries for the given asset; pageNum and pageSize go to the
     * server unchanged.
     */
    suspend fun getChangeLogList(
        actionKey: ChangeLogQuery,
        assId: String?,
        assType: String?,
        source: Any?,
        pageNum: Int,
        pageSize: Int
    ): ApiResponse<ListPageData<ChangeLogBean>?> {

        // Path is "/dc/" + tenant id + the query's path, e.g. tenant "t1" and path "/log/list"
        // give "/dc/t1/log/list".
        val api = StringBuffer().append("/dc/")
            .append(UserInfoStore.tenantId).append(actionKey.path).toString()
        val params = PostRequest()
        params.addParam("token", UserInfoStore.token)
        params.addParam("id", assId)
        params.addParam("type", assType)
        params.addParam("source", source)
        params.addParam("pageNum", pageNum)
        params.addParam("pageSize", pageSize)

        // The URL is built from the request and the path; both parameter maps are passed as they
        // stand.
        val response = params.service.post(
            TextBuildHelper.buildUrl(params, StringBuilder(), api),
            params.params,
            params.params2
        )
        val converter = params.converter
        val body = converter.getBody(response)
        // The token fixes the target type that the branches below compare against.
        val type = ResponseTypeToken().type
        // Raw text, raw bytes and the response itself are returned as they are; anything else goes through the converter
        return if (type == String::class.java) {
            body?.OooOOo0() as ApiResponse<ListPageData<ChangeLogBean>?>
        } else if (type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.OooO00o()) {
            body?.OooO0O0() as ApiResponse<ListPageData<ChangeLogBean>?>
        } else if (type == o0000::class.java) {
            response as ApiResponse<ListPageData<ChangeLogBean>?>
        } else {
            converter.convert(body, type)
        }
    }
}
