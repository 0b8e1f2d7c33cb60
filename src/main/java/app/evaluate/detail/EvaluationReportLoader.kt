/*
 * Fetches the evaluation linked to a work order's report by posting the user's token and the work
 * order id to a tenant-scoped endpoint, then turning the raw response into an ApiResponse. The
 * parameters, service, base URL and converter all come from the same PostRequest instance, so they
 * are built and read from one object.
 */
package app.evaluate.detail

import app.core.module.popup.options.SelectOptionsHolder
import app.net.http.ApiEndpoint
import app.user.session.UserInfoStore
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.TopicReportCustomData
import http.request.post.PostRequest
import com.google.gson.reflect.TypeToken
import retrofit2.Response
import java.lang.reflect.GenericArrayType

/**
 * 类说明 : 处理http请求
 */
class EvaluationReportLoader : SelectOptionsHolder() {

    @Suppress("UNCHECKED_CAST")
    suspend fun getEvaluateFromReport(workOrderId: String): ApiResponse<TopicReportCustomData?> {
        // The path is /dc/, then the tenant id, then the endpoint constant; the base URL is put in
        // front of it later.
        val url = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.GET_EVALUATE_FROM_REPORT)
            .toString()
        val request = PostRequest()
        // 参数
        request.addParam2("token", UserInfoStore.getToken())
        request.addParam2("workOrderId", workOrderId)
        val service = request.getService()
        val fullUrl = StringBuilder().append(request.getBaseUrl()).append(url).toString()
        val response = service.post(fullUrl, request.getParams(), request.params2)
        val converter = request.getConverter()
        val body = converter.encode(response)
        val type = object : TypeToken<ApiResponse<TopicReportCustomData?>>() {}.type
        // 按目标类型取出响应内容：字符串、字节数组、原始响应，其余交给转换器解析
        return if (type == String::class.java) {
            body?.string() as ApiResponse<TopicReportCustomData?>
        } else if (type is GenericArrayType
            && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful
        ) {
            body?.bytes() as ApiResponse<TopicReportCustomData?>
        } else if (type == Response::class.java) {
            response as ApiResponse<TopicReportCustomData?>
        } else {
            // The converter parses the encoded body into the ApiResponse type captured by the
            // TypeToken.
            converter.parse(body, type)
        }
    }

}
