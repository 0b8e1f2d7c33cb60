/*
 * Fetches the approval process details for an id by posting it and turning the reply into a typed
 * ApiResponse. The URL is "/dc" plus the endpoint path, appended to the request's base URL. The
 * service, params and converter all come from the same PostRequest, so they share its settings.
 * The TypeToken subclass supplies the generic type that picks how the body is returned.
 */
package approval.detail.click

import app.net.http.ApiEndpoint
import app.core.module.popup.options.SelectOptionsHolder
import com.google.gson.reflect.TypeToken
import http.request.post.PostRequest
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.ApprovalDetailInfo
import okhttp3.Response
import java.lang.reflect.GenericArrayType

class ApprovalDetailRepository : SelectOptionsHolder() {
    suspend fun getApprovalProcessDetailsInfo(id: String): ApiResponse<ApprovalDetailInfo?> {
        val url = StringBuffer()
            .append("/dc")
            .append(ApiEndpoint.GET_APPROVAL_PROCESS_DETAILS_INFO)
            .toString()
        val request = PostRequest()
        // The id goes in through addParam2, so it travels in params2, the third argument of the
        // post call.
        request.addParam2("id", id)
        val service = request.getService()
        val response = service.post("${request.getBaseUrl()}$url", request.getParams(), request.params2)
        val converter = request.getConverter()
        val body = converter.encode(response)
        // The subclass keeps the full ApiResponse<ApprovalDetailInfo> type at runtime. That type
        // is not String, a byte array or Response, so the converter's parse branch is the one
        // taken.
        val type = ApprovalDetailResponseType().type
        // Raw string, raw bytes or the response itself are returned as they are; anything else goes through the converter
        return when {
            type === String::class.java -> body?.string() as ApiResponse<ApprovalDetailInfo?>
            type is GenericArrayType && type.genericComponentType === Byte::class.javaPrimitiveType && response.isSuccessful ->
                body?.bytes() as ApiResponse<ApprovalDetailInfo?>
            type === Response::class.java -> response as ApiResponse<ApprovalDetailInfo?>
            else -> converter.parse(body, type)
        }
    }

    class ApprovalDetailResponseType :
        TypeToken<ApiResponse<ApprovalDetailInfo>>()
}
