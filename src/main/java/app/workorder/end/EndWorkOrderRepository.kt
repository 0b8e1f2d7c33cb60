/*
 * Gathers the network calls and one field-filling rule used when a work order is ended. Each
 * request method builds its path from "/dc/", the tenant id from UserInfoStore and an ApiEndpoint
 * constant, sends the user's token with its own parameters, and reads the reply through the
 * request's converter. Every method that returns a payload other than the end call keeps it only
 * when takeIfValid() yields it. Detail and timing lookups are handed to other repositories held in
 * fields. normalizeNumericValue changes a CustomField in place and needs the work order detail
 * info first, since it reads that info's disposeType and workingHours.
 */
package app.workorder.end

import app.core.module.popup.options.SelectOptionsHolder
import app.net.http.ApiEndpoint
import app.order.trip.repository.ApplyForABusinessTripRepository
import app.order.workorder.detail.coroutine.WorkOrderDetailRepository
import app.user.session.UserInfoStore
import app.workorder.clockin.ClockInRepository
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.Cond
import com.mitara.slms.bean.CustomField
import com.mitara.slms.bean.CustomGroup
import com.mitara.slms.bean.EndWorkOrderInfo
import com.mitara.slms.bean.WorkOrderDetailInfo
import com.mitara.slms.bean.WorkOrderProcessConfig
import com.mitara.slms.bean.WorkTimingData
import com.mitara.base.ext.dataOrNull as takeIfValid
import http.request.post.PostRequest
import com.google.gson.reflect.TypeToken
import http.request.upload.UploadRequest
import okhttp3.Response
import java.lang.reflect.GenericArrayType
import java.math.BigDecimal

/**
 * 结束工单数据仓库。
 */
class EndWorkOrderRepository : SelectOptionsHolder() {

    /**
     * 处理类型为 2 时：字段已有正数值则保留，否则用工单工时填充。
     */
    fun normalizeNumericValue(field: CustomField, workOrderDetailInfo: WorkOrderDetailInfo?) {
        // Without detail info there is no dispose type or hours to compare with, so the field is
        // left as it is.
        if (workOrderDetailInfo == null) {
            return
        }
        val rawValue = field.value?.text
        val projectSubmit = workOrderDetailInfo.workingHours
        // Only dispose type 2 changes anything; for any other type the field keeps its text, even
        // if it is empty or not numeric.
        if (!(workOrderDetailInfo.disposeType == 2)) {
            return
        }
        // isNumeric runs before BigDecimal so that text like "abc" or "1.2.3" is never parsed; a
        // raw value of "4" passes and stays "4".
        if (!rawValue.isNullOrEmpty() && isNumeric(rawValue) && BigDecimal(rawValue) > BigDecimal.valueOf(0)) {
            field.value?.text = rawValue
            return
        }
        // Example: raw "0" with workingHours "3.5" writes "3.5", while raw "" with workingHours
        // "-2" leaves the field untouched. If field.value is null, nothing is written in either
        // branch.
        if (!projectSubmit.isNullOrEmpty() && isNumeric(projectSubmit) && BigDecimal(projectSubmit) > BigDecimal.valueOf(0)) {
            field.value?.text = projectSubmit
        }
    }

    /** 文本由至少一位数字、至多一个前导负号和至多一个小数点组成时返回 true。 */
    private fun isNumeric(text: String?): Boolean {
        if (text.isNullOrEmpty()) {
            return false
        }
        var dotCount = 0
        var digitCount = 0
        // Each character must be a digit, a minus at index 0, or a dot. So "-12.5" and ".5" pass
        // the loop, "1-2" fails at its minus, and "-" alone gets through the loop but fails below
        // because no digit was counted.
        for ((i, c) in text.toCharArray().withIndex()) {
            when (c) {
                in '0'..'9' -> digitCount++
                '-' -> if (i != 0) return false
                '.' -> dotCount++
                else -> return false
            }
        }
        // Dots are only counted in the loop, so a value such as "1.2.3" is turned away here, with
        // dotCount 2.
        return dotCount <= 1 && digitCount > 0
    }

    /**
     * Sends the end request as a multipart upload. The parts are the token, the end type, the work
     * order id and the coordinates, followed by one part for each custom field condition.
     */
    suspend fun endWorkOrder(
        endType: Int,
        workOrderId: String,
        lat: Double,
        lng: Double,
        autoSyncMaintenance: Boolean,
        fieldList: List<Cond>
    ): ApiResponse<Any?> {
        val urlPath = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.END_WORK_ORDER)
            .toString()
        val request = UploadRequest()
        request.addPart("token", UserInfoStore.getToken())
        request.addPart("type", endType)
        request.addPart("wo_id", workOrderId)
        request.addPart("lat", lat)
        request.addPart("lng", lng)
        // The maintenance-time sync flag is only added for end type 1; for other types
        // autoSyncMaintenance is ignored.
        if (endType == 1) {
            request.addPart("autoSynDeviceMaintenanceTime", autoSyncMaintenance)
        }
        for (field in fieldList) {
            // A condition whose field_name is null is sent under an empty part name, and its value
            // is passed through unchanged.
            request.addPart(field.field_name.orEmpty(), field.value)
        }
        val body = request.requestBody
        // When the request holds a requestBody, that body is sent whole through upload. Otherwise
        // the collected parts go through uploadParts to the same URL.
        val response = if (body != null) {
            request.getService().upload("${request.getBaseUrl()}$urlPath", request.getParams(), request.params3, body)
        } else {
            request.getService().uploadParts("${request.getBaseUrl()}$urlPath", request.getParams(), request.params3, request.parts)
        }
        val converter = request.getConverter()
        // The converter turns the raw service response into the body that the branches below read.
        val responseBody = converter.encode(response)
        val type = object : TypeToken<ApiResponse<Any?>>() {}.type
        // The target type picks how the response is read; String, byte-array and Response targets are
        // handled directly, and any other type goes through the converter.
        return when {
            type == String::class.java -> responseBody?.string() as ApiResponse<Any?>
            type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful ->
                responseBody?.bytes() as ApiResponse<Any?>
            type == Response::class.java -> response as ApiResponse<Any?>
            else -> converter.parse(responseBody, type)
        }
    }

    /**
     * Fetches the custom field groups for ending this work order with the given type. It reads the
     * reply with the same type dispatch as endWorkOrder and returns null when takeIfValid() gives
     * nothing.
     */
    suspend fun getEndWorkOrderCustomGroup(workOrderId: String, type: Int): List<CustomGroup>? {
        val urlPath = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.GET_END_WORK_ORDER_CUSTOM_GROUP)
            .toString()
        val request = PostRequest()
        request.addParam2("token", UserInfoStore.getToken())
        request.addParam2("wo_id", workOrderId)
        request.addParam2("type", type)
        val response = request.getService().post("${request.getBaseUrl()}$urlPath", request.getParams(), request.params2)
        val converter = request.getConverter()
        val responseBody = converter.encode(response)
        val responseType = object : TypeToken<ApiResponse<List<CustomGroup>?>>() {}.type
        val data: ApiResponse<List<CustomGroup>?> = when {
            responseType == String::class.java -> responseBody?.string() as ApiResponse<List<CustomGroup>?>
            responseType is GenericArrayType && responseType.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful ->
                responseBody?.bytes() as ApiResponse<List<CustomGroup>?>
            responseType == Response::class.java -> response as ApiResponse<List<CustomGroup>?>
            else -> converter.parse(responseBody, responseType)
        }
        // Callers get the group list itself, or null, rather than the ApiResponse wrapper.
        return data.takeIfValid()
    }

    /**
     * Asks the server which end type applies to this work order; only the token and wo_id are
     * sent.
     */
    suspend fun getEndWorkOrderType(workOrderId: String): Int {
        val urlPath = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.GET_END_WORK_ORDER_TYPE)
            .toString()
        val request = PostRequest()
        request.addParam2("token", UserInfoStore.getToken())
        request.addParam2("wo_id", workOrderId)
        val response = request.getService().post("${request.getBaseUrl()}$urlPath", request.getParams(), request.params2)
        val converter = request.getConverter()
        val responseBody = converter.encode(response)
        val type = object : TypeToken<ApiResponse<EndWorkOrderInfo?>>() {}.type
        val data: ApiResponse<EndWorkOrderInfo?> = when {
            type == String::class.java -> responseBody?.string() as ApiResponse<EndWorkOrderInfo?>
            type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful ->
                responseBody?.bytes() as ApiResponse<EndWorkOrderInfo?>
            type == Response::class.java -> response as ApiResponse<EndWorkOrderInfo?>
            else -> converter.parse(responseBody, type)
        }
        // Falls back to end type 1 when takeIfValid() gives null or when the returned info carries
        // no type, so callers always get a number.
        return data.takeIfValid()?.type ?: 1
    }

    /**
     * Reads the tenant's work order process config, with the token as the only parameter; the
     * result is null when takeIfValid() gives nothing.
     */
    suspend fun getWorkOrderProcessConfig(): WorkOrderProcessConfig? {
        val urlPath = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.GET_WORK_ORDER_PROCESS_CONFIG)
            .toString()
        val request = PostRequest()
        request.addParam2("token", UserInfoStore.getToken())
        val response = request.getService().post("${request.getBaseUrl()}$urlPath", request.getParams(), request.params2)
        val converter = request.getConverter()
        val responseBody = converter.encode(response)
        val type = object : TypeToken<ApiResponse<WorkOrderProcessConfig?>>() {}.type
        val data: ApiResponse<WorkOrderProcessConfig?> = when {
            type == String::class.java -> responseBody?.string() as ApiResponse<WorkOrderProcessConfig?>
            type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful ->
                responseBody?.bytes() as ApiResponse<WorkOrderProcessConfig?>
            type == Response::class.java -> response as ApiResponse<WorkOrderProcessConfig?>
            else -> converter.parse(responseBody, type)
        }
        return data.takeIfValid()
    }

    /**
     * Detail lookups go to WorkOrderDetailRepository with operation "select", and the payload is
     * kept only if takeIfValid() yields it.
     */
    suspend fun getWorkOrderDetailInfo(workOrderId: String): WorkOrderDetailInfo? =
        remoteDataSource.getWorkOrderDetails(workOrderId, operation = "select").takeIfValid()

    /**
     * Timing comes from ClockInRepository, filtered by takeIfValid() in the same way as the detail
     * lookup.
     */
    suspend fun getWorkTiming(workOrderId: String): WorkTimingData? =
        timingRepository.getWorkTiming(workOrderId).takeIfValid()

    private val requestFactory =
        ApplyForABusinessTripRepository()
    /**
     * Created once with the repository and shared by every getWorkOrderDetailInfo call.
     */
    private val remoteDataSource =
        WorkOrderDetailRepository()
    /**
     * Source of the work timing data read by getWorkTiming.
     */
    private val timingRepository = ClockInRepository()
}
