package app.order.trip.repository

import app.core.module.popup.options.SelectOptionsHolder
import app.net.http.ApiEndpoint
import com.mitara.slms.bean.ApiResponse
import http.request.put.PutRequest
import com.google.gson.reflect.TypeToken
import http.request.upload.UploadRequest

/**
 * @描述 申请出差 数据管理类
 */
class ApplyForABusinessTripRepository : SelectOptionsHolder() {
    /**
     * 工单id
     */
    var workOrderId: String? = null
    /**
     * Sends the workOrderId property, so set it before calling; a null id is passed on as given.
     */
    suspend fun applyForABusinessTrip(
        /**
         * 申请原因
         */
        reason: String?,
        expPrsTime: Any?,

        ): Result<ApiResponse<Any?>> {
        // Result.success means a thrown request error propagates to the caller and is never
        // returned as a failure result.
        return Result.success(UploadRequest.Builder {
            url(StringBuffer().append("/dc").append(ApiEndpoint.APPLY_FOR_A_BUSINESS_TRIP).toString())
            parameters(
                "workOrderId" to workOrderId, "reason" to reason, "expPrsTime" to expPrsTime
            )
        }.build().upload<Any?>(ApplyTripResponseType().type))
    }

    /**
     * The record id comes from the approvalId property, not a parameter, so set it first.
     */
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
        return Result.success(PutRequest.Builder {
            url(StringBuffer().append("/dc").append(ApiEndpoint.UPDATE_APPROVAL).toString())
            queries(
                "id" to approvalId, "reason" to reason, "arrivalTime" to arrivalTime

            )
        }.build().put<Any?>(UpdateApprovalResponseType().type))
    }

    /**
     * The caller's map is sent as-is; approvalId is not added.
     */
    suspend fun updateApproval(parameters: Map<String, Any?>): ApiResponse<Any?> {
        return PutRequest.Builder {
            url(StringBuffer().append("/dc").append(ApiEndpoint.UPDATE_APPROVAL).toString())
            queries(parameters)
        }.build().put<Any?>(UpdateApprovalMapResponseType().type)
    }

    /**
     * 申请记录id
     */
    var approvalId: String? = null

    private class ApplyTripResponseType : TypeToken<ApiResponse<Any?>>()

    private class UpdateApprovalResponseType : TypeToken<ApiResponse<Any?>>()

    private class UpdateApprovalMapResponseType : TypeToken<ApiResponse<Any?>>()
}
