/*
 * Posts a work-order payload to the tenant-specific send-service-order endpoint and turns the
 * reply into an ApiResponse. The map becomes parameters on an UploadRequest, which is sent as a
 * body or as a form. The request's converter then encodes the response and parses it against a
 * type captured with Gson's TypeToken.
 */
package app.order.sendworkorder

import app.net.http.ApiEndpoint
import app.user.session.UserInfoStore
import com.mitara.slms.bean.ApiResponse
import com.google.gson.reflect.TypeToken as TypeCapture
import http.request.upload.UploadRequest
import java.lang.reflect.GenericArrayType
import okhttp3.Response

internal suspend fun sendWorkOrder(body: HashMap<String, Any>): ApiResponse<Any?> {
    // The session's tenant id sits between the fixed prefix and the endpoint constant, so each
    // tenant posts to its own path.
    val path = "/dc/" +
            UserInfoStore.tenantId +
            ApiEndpoint.SEND_SERVICE_ORDER
    val request = UploadRequest()
    request.addParams(body)
    val requestBody = request.requestBody
    // A set request body is posted as is, otherwise the fields go out as a form.
    val response = if (requestBody != null) {
        request.getService().upload(
            request.getBaseUrl() + path,
            request.getParams(),
            request.params3,
            requestBody,
        )
    } else {
        request.getService().uploadForm(
            request.getBaseUrl() + path,
            request.getParams(),
            request.params3,
            request.parts,
        )
    }
    val converter = request.getConverter()
    val responseBody = converter.encode(response)
    // The captured type is a parameterized ApiResponse type. It matches none of the String,
    // byte-array or Response checks, so the converter's parse produces the result.
    val type = object : TypeCapture<ApiResponse<Any?>>() {}.type
    // Strings, byte arrays and the raw response are handed back without conversion.
    return if (type == String::class.java) {
        responseBody?.string() as ApiResponse<Any?>
    } else if (type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful) {
        responseBody?.bytes() as ApiResponse<Any?>
    } else if (type == Response::class.java) {
        response as ApiResponse<Any?>
    } else {
        converter.parse(responseBody, type)
    }
}
