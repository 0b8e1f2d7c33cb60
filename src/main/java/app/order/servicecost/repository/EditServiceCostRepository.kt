/*
 * Sends an order service-cost edit as an HTTP PUT to a tenant-scoped path and converts the reply
 * into an ApiResponse. editServiceCost puts the caller's map into a PutRequest as queries. It then
 * picks one of three service calls by whether bodyParams and queryParams are non-empty. The result
 * passes through the request's converter, which is steered by a TypeToken for ApiResponse<Any?>.
 */
package app.order.servicecost.repository

import app.net.http.ApiEndpoint
import app.core.module.popup.options.SelectOptionsHolder
import app.user.session.UserInfoStore
import http.request.put.PutRequest
import com.google.gson.reflect.TypeToken
import com.mitara.slms.bean.ApiResponse
import retrofit2.Response as RawResponse
import java.lang.reflect.GenericArrayType

/**
 * 仓库 - 订单服务费编辑
 */
class EditServiceCostRepository : SelectOptionsHolder() {
    suspend fun editServiceCost(
        request: HashMap<String, Any?>
    ): ApiResponse<Any?> {
        // url
        val url = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.EDIT_SERVICE_COST)
            .toString()
        // 编辑请求项
        val putRequest = PutRequest()
        putRequest.addQueries(request)

        // 按查询参数与请求体参数是否为空选择接口
        val result = if (putRequest.bodyParams.isNotEmpty() && putRequest.queryParams.isNotEmpty()) {
            putRequest.getService().putWithBody(
                StringBuilder().append(putRequest.getBaseUrl()).append(url).toString(),
                putRequest.getParams(),
                putRequest.queryParams,
                putRequest.bodyParams
            )
        } else if (putRequest.bodyParams.isNotEmpty()) {
            putRequest.getService().put(
                StringBuilder().append(putRequest.getBaseUrl()).append(url).toString(),
                putRequest.getParams(),
                putRequest.bodyParams
            )
        } else {
            putRequest.getService().putForm(
                StringBuilder().append(putRequest.getBaseUrl()).append(url).toString(),
                putRequest.getParams(),
                putRequest.queryParams
            )
        }

        // 按目标类型转换响应
        val converter = putRequest.getConverter()
        val content = converter.encode(result)
        val type = EditServiceCostResponseType().type
        // The checks run in order, so the first one that matches the captured type decides whether
        // content is read as text, as bytes, as the raw result or parsed.
        return if (type === String::class.java) {
            content?.string() as ApiResponse<Any?>
        } else if (type is GenericArrayType
            && type.genericComponentType === Byte::class.javaPrimitiveType && result.isSuccessful
        ) {
            // Bytes are read only when result.isSuccessful; otherwise the content goes to
            // converter.parse.
            content?.bytes() as ApiResponse<Any?>
        } else if (type === RawResponse::class.java) {
            result as ApiResponse<Any?>
        } else {
            converter.parse(content, type)
        }
    }

    /**
     * This private TypeToken subclass supplies the type that the branch above compares against and
     * that converter.parse decodes into.
     */
    private class EditServiceCostResponseType : TypeToken<ApiResponse<Any?>>()
}
