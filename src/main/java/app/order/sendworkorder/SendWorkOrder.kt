package app.order.sendworkorder

import app.net.http.ApiEndpoint
import app.user.session.UserInfoStore
import com.google.gson.reflect.TypeToken
import com.mitara.slms.bean.ApiResponse
import http.request.upload.UploadRequest

/**
 * Sends the work orders of a service order: the map holds bwId, the customer fields and "list",
 * one map of fields per work order.
 */
suspend fun sendWorkOrder(map: HashMap<String, Any?>): ApiResponse<Any?> {
    val path = "/dc/${UserInfoStore.tenantId}${ApiEndpoint.SEND_WORK_ORDER.path}"
    val request = UploadRequest().apply { map.forEach { (key, value) -> addPart(key, value) } }
    val response = request.getService().uploadForm("${request.getBaseUrl()}$path", request.getParams(), request.params3, request.parts)
    val converter = request.getConverter()
    return converter.parse(converter.encode(response), object : TypeToken<ApiResponse<Any?>>() {}.type)
}
