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
import retrofit2.Response as o0O0O00
import okhttp3.Response as o0000
import java.lang.reflect.GenericArrayType

class InviteCustomerEvaluateRepository : SelectOptionsHolder() {
    var workOrderId: String? = null

    /**
     * Captured once when the repository is created, not on each call.
     */
    val userInfo: UserInfo = UserInfoStore.userInfo

    /**
     * The work order key is "wo_id" here but "workOrderId" for the share code, so keep each name
     * as it is.
     */
    suspend fun callForWechatEvaluation(): ApiResponse<Any?> {

        val map = HashMap<String, Any?>()
        map["token"] = UserInfoStore.token
        map["wo_id"] = workOrderId


        val strUrl = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.CALL_FOR_WE_CHAT_EVALUATION)
            .toString()

        // The map is a HashMap, so the fields are added in no fixed order.
        val request = UploadRequest().apply { addAll(map) }

        // A prepared request body is sent as is, otherwise the form fields are sent
        val body = request.body
        val response: o0O0O00 = if (body != null) {
            request.service.postBody("${request.baseUrl}$strUrl", request.headers, request.queries, body)
        } else {
            request.service.postForm("${request.baseUrl}$strUrl", request.headers, request.queries, request.params)
        }

        val converter = request.converter
        val responseBody = converter.toResponseBody(response)
        val type = EvaluateResponseType().type
        // Raw string, raw bytes and the raw response are returned without parsing
        return if (type == String::class.java) {
            responseBody?.OooOOo0() as ApiResponse<Any?>
        } else if (type is GenericArrayType
            && type.genericComponentType == Byte::class.javaPrimitiveType && response.OooO00o()) {
            responseBody?.OooO0O0() as ApiResponse<Any?>
        } else if (type == o0000::class.java) {
            response as ApiResponse<Any?>
        } else {
            converter.convert<ApiResponse<Any?>>(responseBody, type)
        }
    }

    /**
     * Uses a plain post with params only, so there is no body or form branch and no query map.
     */
    suspend fun getWorkOrderInviteCustomersShareCode(): WorkOrderInviteCustomersShareCode? {
        val strUrl = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.GET_WORK_ORDER_INVITE_CUSTOMERS_SHARE_CODE)
            .toString()

        val request = PostRequest().apply {
            addParam("token", UserInfoStore.token)
            addParam("workOrderId", workOrderId)
        }

        val response: o0O0O00 = request.service.post("${request.baseUrl}$strUrl", request.headers, request.params)

        val converter = request.converter
        val responseBody = converter.toResponseBody(response)
        // Here the ApiResponse argument is WorkOrderInviteCustomersShareCode, and the converter
        // builds that type.
        val type = ShareCodeResponseType().type
        // Raw string, raw bytes and the raw response are returned without parsing
        val result = if (type == String::class.java) {
            responseBody?.OooOOo0() as ApiResponse<WorkOrderInviteCustomersShareCode?>
        } else if (type is GenericArrayType
            && type.genericComponentType == Byte::class.javaPrimitiveType && response.OooO00o()) {
            responseBody?.OooO0O0() as ApiResponse<WorkOrderInviteCustomersShareCode?>
        } else if (type == o0000::class.java) {
            response as ApiResponse<WorkOrderInviteCustomersShareCode?>
        } else {
            converter.convert<ApiResponse<WorkOrderInviteCustomersShareCode?>>(responseBody, type)
        }
        return unwrapData(result)
    }
}
