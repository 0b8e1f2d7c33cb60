/*
 * Asks the server whether the current user may access a scanned piece of equipment. It posts the
 * token and the equipment id to a tenant-specific endpoint. The raw HTTP response passes through
 * the request's converter and is turned into the result according to the target type.
 */
package app.scancode.decode

import retrofit2.Response as RawResponse
import app.net.http.ApiEndpoint
import app.core.module.popup.options.SelectOptionsHolder
import app.user.session.UserInfoStore
import com.mitara.slms.bean.ApiResponse
import http.request.post.HttpService
import http.request.post.PostRequest
import com.google.gson.reflect.TypeToken
import java.lang.reflect.GenericArrayType

/**
 * 扫码相关数据接口定义类
 */
class ScanCodeRepository : SelectOptionsHolder() {

    /**
     * 检查扫描的二维码是否有权限
     */
    suspend fun checkEquipmentPermission(id: String): ApiResponse<Boolean> {
        // The endpoint path gets "/dc/" and the tenant id appended; the request's base URL is
        // prepended when posting.
        val url = StringBuilder(ApiEndpoint.CHECK_EQUIPMENT_PERMISSION)
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .toString()
        val request = PostRequest()
        request.params2("token", UserInfoStore.getToken())
        request.params2("equipment_info_id", id)
        val response = HttpService.post(
            StringBuilder().append(request.getBaseUrl()).append(url).toString(),
            request.paramMap(),
            request.headerMap
        )
        val converter = request.getConverter()
        // The converter pulls the response body that every branch below reads from.
        val body = converter.encode(response)
        // 按目标类型转换响应
        val type = object : TypeToken<ApiResponse<Boolean>>() {}.type
        // The branch is picked by target type: a String, a byte array or the raw response is
        // returned directly, and anything else is parsed by the converter.
        return when {
            type == String::class.java -> body?.string() as ApiResponse<Boolean>
            // The byte-array branch applies only when the HTTP response was successful.
            type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful() ->
                body?.bytes() as ApiResponse<Boolean>
            type == RawResponse::class.java -> response as ApiResponse<Boolean>
            else -> converter.parse(body, type)
        }
    }

}
