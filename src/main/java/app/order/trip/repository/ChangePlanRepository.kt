package app.order.trip.repository

import app.net.http.ApiEndpoint
import app.core.module.popup.options.SelectOptionsHolder
import app.user.session.UserInfoStore
import com.mitara.slms.bean.ApiResponse
import http.request.upload.UploadRequest
import com.mitara.base.ext.unwrapData
import retrofit2.Response as RetrofitResponse
import okhttp3.Response
import java.lang.reflect.GenericArrayType

class ChangePlanRepository : SelectOptionsHolder() {
    var workOrderId: String? = null

    /**
     * Sends the plan change as upload fields to a path scoped by the current tenant, then passes
     * the parsed response through unwrapData.
     */
    suspend fun changeOfPlan(reason: String?, expPrsTime: Any?, expFTime: Any?): Any? {

        val strUrl = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.CHANGE_OF_PLAN)
            .toString()

        val request = UploadRequest().apply {
            addPart("token", UserInfoStore.getToken())
            // workOrderId is read only when this call runs, so it must be assigned first.
            addPart("work_order_id", workOrderId)
            addPart("reason", reason)
            addPart("exp_prs_time", expPrsTime)
            addPart("exp_f_time", expFTime)
        }

        // A prepared request body is sent as is, otherwise the form fields are sent
        val body = request.requestBody
        val response: RetrofitResponse<okhttp3.ResponseBody> = if (body != null) {
            request.getService().uploadFile("${request.getBaseUrl()}$strUrl", request.getParams(), request.parts, body)
        } else {
            request.getService().uploadParts("${request.getBaseUrl()}$strUrl", request.getParams(), request.parts, request.params3)
        }

        val converter = request.getConverter()
        val responseBody = converter.encode(response)
        // The type token decides which branch below runs; the token's ApiResponse argument drives
        // the converter.
        val type = ChangePlanResponseType().type
        // Raw string, raw bytes and the raw response are returned without parsing
        val result = if (type == String::class.java) {
            responseBody?.string() as ApiResponse<Any?>
        } else if (type is GenericArrayType
            && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful) {
            responseBody?.bytes() as ApiResponse<Any?>
        } else if (type == Response::class.java) {
            response as ApiResponse<Any?>
        } else {
            converter.parse<ApiResponse<Any?>>(responseBody, type)
        }
        return unwrapData(result)
    }
}
