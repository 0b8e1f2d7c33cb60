package app.alert.repository.api

import app.net.http.ApiEndpoint
import app.core.module.popup.options.SelectOptionsHolder
import app.user.session.UserInfoStore
import http.request.post.PostRequest
import com.mitara.slms.bean.AlertInfo
import com.mitara.slms.bean.ApiResponse
import okhttp3.Response as o0000
import java.lang.reflect.GenericArrayType

/**
 * 警报详情仓库。
 */
class AlertDetailsRepository: SelectOptionsHolder() {
    suspend fun getAlertInfo(
        id: String,
    ): ApiResponse<AlertInfo?> {
        // For tenant "t1" this gives GET_ALERT_INFO + "/dc/t1".
        val path = ApiEndpoint.GET_ALERT_INFO + StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .toString()

        val request = PostRequest()

        request
            .addParam2("token", UserInfoStore.token)
            .addParam2("id", id)

        val executor = request.build()
        val url = StringBuilder().append(request.baseUrl).append(path).toString()
        // Headers and params are read here, so every addParam2 call must come before this line.
        val response = executor.execute(url, request.headers(), request.params)

        // 按目标类型解析响应
        val converter = request.converter()
        val body = converter.bodyOf(response)
        val type = AlertInfoResponseType().type
        // Which branch runs depends only on the type AlertInfoResponseType captures, so changing
        // its type argument changes the parsing path.
        return if (type == String::class.java) {
            body?.OooOOo0() as ApiResponse<AlertInfo?>
        } else if (type is GenericArrayType
            && type.genericComponentType == Byte::class.javaPrimitiveType
            && response.OooO00o()
        ) {
            body?.OooO0O0() as ApiResponse<AlertInfo?>
        } else if (type == o0000::class.java) {
            response as ApiResponse<AlertInfo?>
        } else {
            converter.convert<ApiResponse<AlertInfo?>>(body, type)
        }
    }
}
