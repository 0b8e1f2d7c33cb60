/*
 * Posts an order service-cost addition to a tenant-scoped path and converts the reply into an
 * ApiResponse. addServiceCost builds the path from the tenant id and the endpoint constant. It
 * loads the caller's map into a PostRequest and sends it through that request's service with the
 * base URL, params and params2. It then hands the result to the request's converter, and a Gson
 * TypeToken decides how the content is read or parsed.
 */
package app.order.servicecost.repository

import app.net.http.ApiEndpoint
import app.core.module.popup.options.SelectOptionsHolder
import app.user.session.UserInfoStore
import http.request.post.PostRequest
import com.google.gson.reflect.TypeToken
import com.mitara.slms.bean.ApiResponse
import retrofit2.Response as RawResponse
import java.lang.reflect.GenericArrayType

/**
 * 仓库 - 订单服务费添加
 */
class AddServiceCostRepository : SelectOptionsHolder() {

    suspend fun addServiceCost(
        request: HashMap<String, Any?>
    ): ApiResponse<Any?> {
        // url
        val url = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.ADD_SERVICE_COST)
            .toString()

        val postRequest = PostRequest()
        postRequest.addParams(request)

        // 有请求体时提交请求体，否则提交参数
        val result = postRequest.getService().post(StringBuilder().append(postRequest.getBaseUrl()).append(url).toString(), postRequest.getParams(), postRequest.params2)

        // 按目标类型转换响应
        val converter = postRequest.getConverter()
        val content = converter.encode(result)
        val type = AddServiceCostResponseType().type
        return if (type === String::class.java) {
            content?.string() as ApiResponse<Any?>
        } else if (type is GenericArrayType
            && type.genericComponentType === Byte::class.javaPrimitiveType && result.isSuccessful
        ) {
            // Bytes are read only when result.isSuccessful; on a failed call this branch is
            // skipped and converter.parse handles the content.
            content?.bytes() as ApiResponse<Any?>
        } else if (type === RawResponse::class.java) {
            result as ApiResponse<Any?>
        } else {
            converter.parse(content, type)
        }
    }

    /**
     * Subclassing TypeToken keeps the generic argument, so type is ApiResponse<Any?> as a
     * parameterized type rather than an erased class.
     */
    private class AddServiceCostResponseType : TypeToken<ApiResponse<Any?>>()
}
