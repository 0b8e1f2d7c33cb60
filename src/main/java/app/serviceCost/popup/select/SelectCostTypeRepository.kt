/*
 * Fetches the tenant's cost type list by posting the user token and an enable flag to a
 * tenant-scoped URL. The PostRequest supplies the service, base URL, parameters and converter,
 * which are used in that order. The body is decoded into an ApiResponse of CostType items and then
 * unwrapped.
 */
package app.serviceCost.popup.select

import com.mitara.base.ext.CommonUtils as CommonExt
import app.net.http.ApiEndpoint
import app.core.module.popup.options.SelectOptionsHolder
import app.user.session.UserInfoStore
import http.request.post.PostRequest
import com.google.gson.reflect.TypeToken as TypeHolder
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CostType
import okhttp3.Response
import java.lang.reflect.GenericArrayType

/** 费用类型列表数据仓库 */
class SelectCostTypeRepository : SelectOptionsHolder() {

    /**
     * Sent as the enable parameter; it starts true and nothing in this class changes it.
     */
    private var enableFlag: Boolean? = true

    suspend fun getCostTypeList(): List<CostType>? {
        // Built as "/dc/", then the tenant id, then the endpoint path, so tenant 42 yields
        // "/dc/42" followed by the endpoint.
        val url = StringBuffer().append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.GET_COST_TYPE_LIST)
            .toString()
        val request = PostRequest()
        request.addParam2("token", UserInfoStore.getToken())
        request.addParam2("enable", enableFlag)
        val service = request.getService()
        val response = service.post(
            request.getBaseUrl() + (url),
            request.getParams(),
            request.params2
        )
        val converter = request.getConverter()
        val body = converter.encode(response)
        // TypeToken keeps the full generic type that a plain class literal would lose.
        val type = object : TypeHolder<ApiResponse<List<CostType>?>>() {}.type
        // 按目标类型选择响应体的解析方式
        val result: ApiResponse<List<CostType>?> = if (type == String::class.java) {
            body?.string() as ApiResponse<List<CostType>?>
        } else if (type is GenericArrayType
            && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful
        ) {
            body?.bytes() as ApiResponse<List<CostType>?>
        } else if (type == Response::class.java) {
            response as ApiResponse<List<CostType>?>
        } else {
            // The token type is a parameterized ApiResponse, so the String, byte-array and
            // Response checks cannot match and this converter branch is the one taken.
            converter.parse(body, type) as ApiResponse<List<CostType>?>
        }
        return CommonExt.unwrap(result)
    }
}
