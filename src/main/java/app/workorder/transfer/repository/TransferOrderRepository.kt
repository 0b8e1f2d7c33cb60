/*
 * Sends the two transfer-screen requests. getTransferOrderData posts token, id and workOrderId to
 * load order data, and transferOrder sends token, id, processorId and assistantIds as upload
 * parts. Both build a path from "/dc/", the current tenant id and an ApiEndpoint constant, join it
 * to the request's base URL and call the request's service. The response then goes through the
 * request's converter. The type token always names ApiResponse, so neither when matches its
 * String, byte-array or Response case, and the body is always parsed in the else branch.
 */
package app.workorder.transfer.repository

import app.net.http.ApiEndpoint
import app.core.module.popup.options.SelectOptionsHolder
import app.user.session.UserInfoStore
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.TransferOrderData
import http.request.post.PostRequest
import com.google.gson.reflect.TypeToken as GenericTypeHolder
import http.request.upload.UploadRequest
import okhttp3.Response
import java.lang.reflect.GenericArrayType

class TransferOrderRepository : SelectOptionsHolder() {


    suspend fun getTransferOrderData(id: String?, workOrderId: String?): ApiResponse<TransferOrderData?> {
        // For tenant id "t1" the path is "/dc/t1" followed by the endpoint constant, with no
        // separator added between them.
        val url = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.GET_TRANSFER_ORDER_DATA)
            .toString()
        val request = PostRequest()
        request.addParam2("token", UserInfoStore.getToken())
        request.addParam2("id", id)
        request.addParam2("workOrderId", workOrderId)
        val service = request.getService()
        val requestUrl = StringBuilder().append(request.getBaseUrl()).append(url).toString()
        // Query-style params from getParams and the params2 map are passed to post as separate
        // arguments.
        val response = service.post(requestUrl, request.getParams(), request.params2)

        val converter = request.getConverter()
        val body = converter.encode(response)
        // The anonymous subclass keeps ApiResponse<TransferOrderData> available at runtime despite
        // erasure, so the converter knows the generic target.
        val type = object : GenericTypeHolder<ApiResponse<TransferOrderData>>() {}.type
        // The declared result type decides how the response is read
        return when {
            type == String::class.java -> body?.string() as ApiResponse<TransferOrderData?>
            type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful ->
                body?.bytes() as ApiResponse<TransferOrderData?>
            type == Response::class.java -> response as ApiResponse<TransferOrderData?>
            else -> converter.parse(body, type)
        }
    }

    suspend fun transferOrder(id: String?, processorId: String, assistantIds: List<String>): ApiResponse<Any?> {
        val url = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.TRANSFER_ORDER)
            .toString()
        val request = UploadRequest()
        request.addPart("token", UserInfoStore.getToken())
        request.addPart("id", id)
        request.addPart("processorId", processorId)
        // The whole list goes in as one part value.
        request.addPart("assistantIds", assistantIds)
        val requestBody = request.requestBody
        // A non-null request body is sent with upload; otherwise the collected parts are sent with
        // uploadForm. Both use the same URL and params3.
        val response = if (requestBody != null) {
            val service = request.getService()
            val requestUrl = StringBuilder().append(request.getBaseUrl()).append(url).toString()
            service.upload(requestUrl, request.getParams(), request.params3, requestBody)
        } else {
            val service = request.getService()
            val requestUrl = StringBuilder().append(request.getBaseUrl()).append(url).toString()
            service.uploadForm(requestUrl, request.getParams(), request.params3, request.parts)
        }

        val converter = request.getConverter()
        val body = converter.encode(response)
        // The target is ApiResponse<Any>, so the payload is parsed without a specific data class.
        val type = object : GenericTypeHolder<ApiResponse<Any>>() {}.type
        // The declared result type decides how the response is read
        return when {
            type == String::class.java -> body?.string() as ApiResponse<Any?>
            type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful ->
                body?.bytes() as ApiResponse<Any?>
            type == Response::class.java -> response as ApiResponse<Any?>
            else -> converter.parse(body, type)
        }
    }
}
