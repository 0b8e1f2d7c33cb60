package app.alert.repository.api

import app.net.http.ApiEndpoint
import app.core.module.popup.options.SelectOptionsHolder
import app.user.session.UserInfoStore
import http.request.post.PostRequest
import com.mitara.slms.bean.AlertSolution
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.Cond
import com.mitara.slms.bean.ListPageData
import okhttp3.Response as o0000
import java.lang.reflect.GenericArrayType

/**
 * 警报解决方案列表仓库。
 */
class AlertSolutionListRepository : SelectOptionsHolder() {

    suspend fun getAlertSolutionList(
        pageNum: Int,
        pageSize: Int,
        modelNoId: String,
        warningTypeId: String,
        condList: List<Cond>?,
    ): ApiResponse<ListPageData<AlertSolution>?> {
        // With tenant "t1" the path is GET_ALERT_SOLUTION_LIST + "/dc/t1".
        val path = ApiEndpoint.GET_ALERT_SOLUTION_LIST + StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .toString()

        val request = PostRequest()

        request
            .addParam2("token", UserInfoStore.token)
            .addParam2("pageNum", pageNum)
            .addParam2("pageSize", pageSize)
            .addParam2("modelNoId", modelNoId)
            .addParam2("warningTypeId", warningTypeId)

        // A null or empty condList adds nothing. Each Cond adds one extra parameter, keyed by its
        // field_name, after the fixed ones.
        condList?.forEach { cond ->
            request.addParam2(cond.field_name, cond.value)
        }

        val executor = request.build()
        val url = StringBuilder().append(request.baseUrl).append(path).toString()
        // Params and headers are read here, so all parameters, including conditions, must be added
        // first.
        val response = executor.execute(url, request.headers(), request.params)

        // 按目标类型解析响应
        val converter = request.converter()
        val body = converter.bodyOf(response)
        val type = AlertSolutionListResponseType().type
        // Which branch runs follows the type AlertSolutionListResponseType captures, so editing
        // its type argument changes the parsing path.
        return if (type == String::class.java) {
            body?.OooOOo0() as ApiResponse<ListPageData<AlertSolution>?>
        } else if (type is GenericArrayType
            && type.genericComponentType == Byte::class.javaPrimitiveType
            && response.OooO00o()
        ) {
            body?.OooO0O0() as ApiResponse<ListPageData<AlertSolution>?>
        } else if (type == o0000::class.java) {
            response as ApiResponse<ListPageData<AlertSolution>?>
        } else {
            converter.convert<ApiResponse<ListPageData<AlertSolution>?>>(body, type)
        }
    }
}
