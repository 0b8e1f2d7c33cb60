/*
 * Fetches one page of alert solutions, filtered by model number, warning type and extra condition
 * pairs. The token, paging and filter values go into a PostRequest, and the tenant-suffixed path
 * is appended to the request's base URL. After posting, the response is converted according to the
 * generic type held by AlertSolutionListResponseType, which keeps the ListPageData and
 * AlertSolution type arguments.
 */
package app.alert.repository.api

import app.net.http.ApiEndpoint
import app.core.module.popup.options.SelectOptionsHolder
import app.user.session.UserInfoStore
import http.request.post.PostRequest
import com.mitara.slms.bean.AlertSolution
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.Cond
import com.mitara.slms.bean.ListPageData
import okhttp3.Response
import java.lang.reflect.GenericArrayType

/**
 * 警报解决方案列表仓库。
 */
class AlertSolutionListRepository : SelectOptionsHolder() {

    suspend fun getAlertSolutionList(
        pageNum: Int,
        pageSize: Int,
        modelNoId: String?,
        warningTypeId: String?,
        condList: List<Cond>?,
    ): ApiResponse<ListPageData<AlertSolution>?> {
        val path = ApiEndpoint.GET_ALERT_SOLUTION_LIST.path + StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .toString()

        val request = PostRequest()

        request.addParam2("token", UserInfoStore.getToken())
        request.addParam2("pageNum", pageNum)
        request.addParam2("pageSize", pageSize)
        request.addParam2("modelNoId", modelNoId)
        request.addParam2("warningTypeId", warningTypeId)

        // Each condition adds one parameter, keyed by its field_name and holding its value, after
        // the fixed parameters. A null or empty list adds nothing.
        condList?.forEach { cond ->
            request.addParam2(cond.field_name, cond.value)
        }

        val url = StringBuilder().append(request.getBaseUrl()).append(path).toString()
        val response = request.getService().post(url, request.getParams(), request.params2)

        // 按目标类型解析响应
        val converter = request.getConverter()
        val body = converter.encode(response)
        val type = AlertSolutionListResponseType().type
        return if (type == String::class.java) {
            body?.string() as ApiResponse<ListPageData<AlertSolution>?>
        } else if (type is GenericArrayType
            && type.genericComponentType == Byte::class.javaPrimitiveType
            && response.isSuccessful
        ) {
            body?.bytes() as ApiResponse<ListPageData<AlertSolution>?>
        } else if (type == Response::class.java) {
            response as ApiResponse<ListPageData<AlertSolution>?>
        } else {
            // In the remaining case the body is parsed into the full generic type, so the page
            // wrapper and its AlertSolution items are built together.
            converter.parse(body, type)
        }
    }
}
