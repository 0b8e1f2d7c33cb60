/*
 * Fetches the details of one alert by its id. It builds the tenant-specific endpoint path, posts
 * the token and id through a PostRequest, then turns the raw response into the type captured by
 * AlertInfoResponseType. The request object supplies the base URL, service and converter as well
 * as the parameters, so the parameters must be added before the post call.
 */
package app.alert.repository.api

import app.net.http.ApiEndpoint
import app.core.module.popup.options.SelectOptionsHolder
import app.user.session.UserInfoStore
import http.request.post.PostRequest
import com.mitara.slms.bean.AlertInfo
import com.mitara.slms.bean.ApiResponse
import okhttp3.Response
import java.lang.reflect.GenericArrayType

/**
 * 警报详情仓库。
 */
class AlertDetailsRepository: SelectOptionsHolder() {
    suspend fun getAlertInfo(
        id: String,
    ): ApiResponse<AlertInfo?> {
        // The path is the endpoint path followed by "/dc/" and the tenant id, so tenant 42 gives
        // "<endpoint path>/dc/42".
        val path = ApiEndpoint.GET_ALERT_INFO.path + StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .toString()

        val request = PostRequest()

        request.addParam2("token", UserInfoStore.getToken())
        request.addParam2("id", id)

        val url = StringBuilder().append(request.getBaseUrl()).append(path).toString()
        // Posts both of the request's parameter collections to the base URL joined with the tenant
        // path.
        val response = request.getService().post(url, request.getParams(), request.params2)

        // 按目标类型解析响应
        val converter = request.getConverter()
        val body = converter.encode(response)
        val type = AlertInfoResponseType().type
        return if (type == String::class.java) {
            body?.string() as ApiResponse<AlertInfo?>
        } else if (type is GenericArrayType
            && type.genericComponentType == Byte::class.javaPrimitiveType
            && response.isSuccessful
        ) {
            body?.bytes() as ApiResponse<AlertInfo?>
        } else if (type == Response::class.java) {
            response as ApiResponse<AlertInfo?>
        } else {
            converter.parse(body, type)
        }
    }
}
