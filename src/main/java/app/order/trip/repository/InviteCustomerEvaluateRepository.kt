/*
 * Sends two tenant-scoped work-order requests: one to the CALL_FOR_WE_CHAT_EVALUATION endpoint as
 * upload form fields, and one to the share-code endpoint as a post. Both read workOrderId and the
 * session token at call time, so callers set workOrderId first. Each builds its path on the
 * request's base URL, converts the Retrofit response and decodes it by a Gson type token. The
 * evaluation call returns the whole ApiResponse, while the share-code call passes it through
 * unwrapData.
 */
package app.order.trip.repository

import app.net.http.ApiEndpoint
import app.core.module.popup.options.SelectOptionsHolder
import app.user.session.UserInfoStore
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.UserInfo
import com.mitara.slms.bean.WorkOrderInviteCustomersShareCode
import http.request.post.PostRequest
import http.request.upload.UploadRequest
import com.mitara.base.ext.unwrapData
import retrofit2.Response as RetrofitResponse
import okhttp3.Response
import java.lang.reflect.GenericArrayType

class InviteCustomerEvaluateRepository : SelectOptionsHolder() {
    /**
     * Read at call time by both requests; nothing here checks it for null.
     */
    var workOrderId: String? = null

    /**
     * Captured once when the repository is constructed, not re-read for each request.
     */
    val userInfo: UserInfo? = UserInfoStore.getUserInfo()

    suspend fun callForWechatEvaluation(): ApiResponse<Any?> {

        val map = HashMap<String, Any?>()
        map["token"] = UserInfoStore.getToken()
        map["wo_id"] = workOrderId


        // With tenantId t1 this gives /dc/t1 followed directly by the endpoint constant, with no
        // separator added between them.
        val strUrl = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.CALL_FOR_WE_CHAT_EVALUATION)
            .toString()

        // The work order goes under wo_id here, but under workOrderId in the share-code request.
        val request = UploadRequest().apply { addParams(map) }

        // A prepared request body is sent as is, otherwise the form fields are sent
        val body = request.requestBody
        val response: RetrofitResponse<okhttp3.ResponseBody> = if (body != null) {
            request.getService().uploadFile("${request.getBaseUrl()}$strUrl", request.getParams(), request.parts, body)
        } else {
            request.getService().uploadParts("${request.getBaseUrl()}$strUrl", request.getParams(), request.parts, request.params3)
        }

        val converter = request.getConverter()
        val responseBody = converter.encode(response)
        // This token's type is a parameterized ApiResponse, so none of the raw branches below
        // match and the body is always parsed.
        val type = EvaluateResponseType().type
        // Raw string, raw bytes and the raw response are returned without parsing
        return if (type == String::class.java) {
            responseBody?.string() as ApiResponse<Any?>
        } else if (type is GenericArrayType
            && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful) {
            responseBody?.bytes() as ApiResponse<Any?>
        } else if (type == Response::class.java) {
            response as ApiResponse<Any?>
        } else {
            converter.parse<ApiResponse<Any?>>(responseBody, type)
        }
    }

    suspend fun getWorkOrderInviteCustomersShareCode(): WorkOrderInviteCustomersShareCode? {
        val strUrl = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.GET_WORK_ORDER_INVITE_CUSTOMERS_SHARE_CODE)
            .toString()

        val request = PostRequest().apply {
            addParam("token", UserInfoStore.getToken())
            addParam("workOrderId", workOrderId)
        }

        // The token and workOrderId travel in the request's params2 rather than in upload parts as
        // in the evaluation call.
        val response: RetrofitResponse<okhttp3.ResponseBody> = request.getService().post("${request.getBaseUrl()}$strUrl", request.getParams(), request.params2)

        val converter = request.getConverter()
        val responseBody = converter.encode(response)
        val type = ShareCodeResponseType().type
        // Raw string, raw bytes and the raw response are returned without parsing
        val result = if (type == String::class.java) {
            responseBody?.string() as ApiResponse<WorkOrderInviteCustomersShareCode?>
        } else if (type is GenericArrayType
            && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful) {
            responseBody?.bytes() as ApiResponse<WorkOrderInviteCustomersShareCode?>
        } else if (type == Response::class.java) {
            response as ApiResponse<WorkOrderInviteCustomersShareCode?>
        } else {
            converter.parse<ApiResponse<WorkOrderInviteCustomersShareCode?>>(responseBody, type)
        }
        // Only this call unwraps; the evaluation call hands the wrapper to its caller.
        return unwrapData(result)
    }
}
