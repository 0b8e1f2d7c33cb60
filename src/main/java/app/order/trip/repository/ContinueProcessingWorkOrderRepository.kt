/*
 * Posts a continue-processing request for one work order and turns the reply into an ApiResponse.
 * The work order id is held in a public field that callers set before the suspend call, while
 * tenant id and token come from UserInfoStore. The call builds a tenant-scoped path, fills an
 * UploadRequest with form parts, posts it through the request's service, then passes the raw
 * response to the request's converter for parsing.
 */
package app.order.trip.repository

import app.net.http.ApiEndpoint
import app.core.module.popup.options.SelectOptionsHolder
import app.user.session.UserInfoStore
import com.mitara.slms.bean.ApiResponse
import retrofit2.Response as HttpResponse
import http.request.upload.UploadRequest
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type

/*
 * 继续加工数据仓库
 */
class ContinueProcessingWorkOrderRepository : SelectOptionsHolder()
{
    /**
     * Sent as the work_order_id part; set it before calling continueProcessing.
     */
    @JvmField
    var workOrderId: String? = null

    /*
 * 继续加工
 */
    suspend fun continueProcessing(): ApiResponse<Any?> {
        // With tenant id t1 the path is /dc/t1 followed by the endpoint; the base URL is prepended
        // at posting time.
        val continueProcessingApi = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.CONTINUE_PROCESSING_WORK_ORDER)
            .toString()
        val request = UploadRequest()
        request.addPart("token", UserInfoStore.getToken())
        request.addPart("work_order_id", workOrderId)
        val requestBody = request.requestBody
        // A prepared body is posted as is; otherwise the collected parts are posted
        val response = if (requestBody != null) {
            request.getService().upload(
                StringBuilder().append(request.getBaseUrl()).append(continueProcessingApi).toString(),
                request.getParams(),
                request.params3,
                requestBody
            )
        } else {
            request.getService().uploadForm(
                StringBuilder().append(request.getBaseUrl()).append(continueProcessingApi).toString(),
                request.getParams(),
                request.params3,
                request.parts
            )
        }
        val converter = request.getConverter()
        val responseBody = converter.encode(response)
        // The anonymous subclass keeps the generic argument, so this is the parameterized
        // ApiResponse type.
        val type: Type = ApiResponseTypeToken().type
        return if (type == String::class.java) {
            responseBody?.string() as ApiResponse<Any?>
        } else if (type is GenericArrayType
            && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful) {
            responseBody?.bytes() as ApiResponse<Any?>
        } else if (type == HttpResponse::class.java) {
            response as ApiResponse<Any?>
        } else {
            // The converter parses the encoded body into an ApiResponse using that parameterized
            // type.
            converter.parse<ApiResponse<Any?>>(responseBody, type)
        }
    }
}
