/*
 * Fetches the accessory type list for the current tenant with a POST request and returns it as a
 * nullable list of strings. The URL is "/dc/" plus the tenant id from UserInfoStore plus the
 * endpoint path, and the token and a null equipment_id are sent as parameters. The response body
 * is read according to the type captured by AccessoryTypeListToken, and the resulting ApiResponse
 * is passed to unwrapData.
 */
package app.equipment.mbom.group.filter.repository

import com.mitara.base.ext.CommonUtils as SafeParcelReader
import http.request.post.PostRequest
import app.net.http.ApiEndpoint
import app.core.module.popup.options.SelectOptionsHolder
import app.user.session.UserInfoStore
import com.mitara.slms.bean.ApiResponse
import okhttp3.Response
import java.lang.reflect.GenericArrayType

// 配件类型查询
class AccessoryTypeRepository : SelectOptionsHolder() {
    // 获取配件类型
    suspend fun getAccessoryType(): List<String>? {
        //拼接 url
        val url = StringBuffer().append("/dc/")
                .append(UserInfoStore.tenantId)
                .append(ApiEndpoint.GET_ACCESSORY_TYPE)
                .toString()
        val params = PostRequest()
        params.addParam2("token", UserInfoStore.getToken())
        params.addParam2("equipment_id", null)
        val response = params.getService().post("${params.getBaseUrl()}$url", params.getParams(), params.params2)
        val converter = params.getConverter()
        val body = converter.encode(response)
        val type = AccessoryTypeListToken().type
        // 按目标类型解析响应
        val result: ApiResponse<List<String>?> = if (type == String::class.java) {
            body?.string() as ApiResponse<List<String>?>
        } else if (type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful) {
            body?.bytes() as ApiResponse<List<String>?>
        } else if (type == Response::class.java) {
            response as ApiResponse<List<String>?>
        } else {
            converter.parse(body, type) as ApiResponse<List<String>?>
        }
        return SafeParcelReader.unwrapData(result)
    }
}
