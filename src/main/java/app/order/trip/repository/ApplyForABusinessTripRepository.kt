/*
 * Sends a business-trip application and approval updates to the server, and returns each answer as
 * an ApiResponse. The callers set workOrderId and approvalId on this object before calling,
 * because the requests read those fields rather than taking them as arguments.
 * applyForABusinessTrip goes through upload as multipart fields, and the updateApproval overloads
 * go through put as query values. Both helpers re-encode the service response with the converter,
 * then parse it into the type captured by a TypeToken subclass.
 */
package app.order.trip.repository

import app.core.module.popup.options.SelectOptionsHolder
import app.net.http.ApiEndpoint
import com.mitara.slms.bean.ApiResponse
import http.request.put.PutRequest
import com.google.gson.reflect.TypeToken
import http.request.upload.UploadRequest
import java.lang.reflect.Type

/**
 * @描述 申请出差 数据管理类
 */
class ApplyForABusinessTripRepository : SelectOptionsHolder() {
    /**
     * 工单id
     */
    var workOrderId: String? = null
    suspend fun applyForABusinessTrip(
        /**
         * 申请原因
         */
        reason: String?,
        expPrsTime: Any?,

        ): Result<ApiResponse<Any?>> {
        // The workOrderId sent is whatever the field holds at call time. If upload throws, the
        // exception reaches the caller instead of becoming a failed Result.
        return Result.success(upload(
            StringBuffer().append("/dc").append(ApiEndpoint.APPLY_FOR_A_BUSINESS_TRIP).toString(),
            mapOf(
                "workOrderId" to workOrderId, "reason" to reason, "expPrsTime" to expPrsTime
            ),
            ApplyTripResponseType().type))
    }

    suspend fun updateApproval(
        /**
         * 申请原因
         */
        reason: String?,
        /**
         * 到达出差地点的时间
         */
        arrivalTime: Any?,

        ): Result<ApiResponse<Any?>> {
        // The id comes from the approvalId field, so that field must be assigned before this call.
        return Result.success(put(
            StringBuffer().append("/dc").append(ApiEndpoint.UPDATE_APPROVAL).toString(),
            mapOf(
                "id" to approvalId, "reason" to reason, "arrivalTime" to arrivalTime

            ),
            UpdateApprovalResponseType().type))
    }

    /**
     * Unlike the other overload, this one returns the bare response, and the caller's map must
     * carry every field, the id included.
     */
    suspend fun updateApproval(parameters: Map<String, Any?>): ApiResponse<Any?> {
        return put(
            StringBuffer().append("/dc").append(ApiEndpoint.UPDATE_APPROVAL).toString(),
            parameters,
            UpdateApprovalMapResponseType().type)
    }

    /**
     * 申请记录id
     */
    var approvalId: String? = null

    /** Posts the values as upload fields to the path on the base URL; the answer parsed as the type. */
    private suspend fun upload(path: String, values: Map<String, Any?>, type: Type): ApiResponse<Any?> = UploadRequest().run {
        addParams(values)
        val response = getService().uploadParts(getBaseUrl() + path, getParams(), parts, params3)
        // The encode-then-parse round trip turns the service's raw answer into the given generic
        // type.
        getConverter().parse(getConverter().encode(response), type)
    }

    /** Puts the values as query values to the path on the base URL; the answer parsed as the type. */
    private suspend fun put(path: String, values: Map<String, Any?>, type: Type): ApiResponse<Any?> = PutRequest().run {
        addQueries(values)
        val response = getService().putForm(getBaseUrl() + path, getParams(), queryParams)
        getConverter().parse(getConverter().encode(response), type)
    }

    /**
     * The subclass keeps the generic argument at runtime so the converter can parse
     * ApiResponse<Any?>, and all three tokens name that same type.
     */
    private class ApplyTripResponseType : TypeToken<ApiResponse<Any?>>()

    private class UpdateApprovalResponseType : TypeToken<ApiResponse<Any?>>()

    private class UpdateApprovalMapResponseType : TypeToken<ApiResponse<Any?>>()
}
