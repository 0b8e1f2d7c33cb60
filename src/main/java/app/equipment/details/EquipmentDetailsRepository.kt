/*
 * Fetches and deletes equipment records over HTTP and converts each reply into an ApiResponse.
 * Both methods build a tenant-scoped path from "/dc/", UserInfoStore.tenantId and an ApiEndpoint
 * constant, fill a request object, call its service with the request's base URL plus that path,
 * then pass the raw response through the request's converter. getEquipmentInfo always posts, while
 * deleteEquipment chooses among three service calls by which of the DeleteRequest's parameter maps
 * hold entries.
 */
package app.equipment.details

import app.net.http.ApiEndpoint
import app.core.module.popup.options.SelectOptionsHolder
import app.user.session.UserInfoStore
import http.request.delete.DeleteRequest
import http.request.post.PostRequest
import com.google.gson.reflect.TypeToken
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.EquipmentInfo
import okhttp3.Response
import java.lang.reflect.GenericArrayType

class EquipmentDetailsRepository : SelectOptionsHolder() {

    suspend fun getEquipmentInfo(
        operation: String,
        equipmentId: String?
    ): ApiResponse<EquipmentInfo?> {
        // Tenant-scoped path, e.g. "/dc/" + "t1" + the endpoint constant, appended to
        // request.getBaseUrl() at call time.
        val baseUrl = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.GET_EQUIPMENT_INFO)
            .toString()
        // The token is read from UserInfoStore on every call, and equipmentId is handed to
        // addParam2 even when it is null.
        val request = PostRequest().apply {
            addParam2("token", UserInfoStore.getToken())
            addParam2("operation", operation)
            addParam2("id", equipmentId)
        }
        // The params from getParams() and the params2 map filled above are sent to post as
        // separate arguments.
        val response = request.getService()
            .post("${request.getBaseUrl()}$baseUrl", request.getParams(), request.params2)
        val converter = request.getConverter()
        val responseBody = converter.encode(response)
        // TypeToken yields the parameterized ApiResponse<EquipmentInfo?> type, so none of the
        // three raw checks below match it and converter.parse builds the result.
        val type = object : TypeToken<ApiResponse<EquipmentInfo?>>() {}.type
        // Raw text, raw bytes and the raw response are handed back as they are; anything else is converted.
        return if (type == String::class.java) {
            responseBody?.string() as ApiResponse<EquipmentInfo?>
        } else if (type is GenericArrayType
            && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful
        ) {
            responseBody?.bytes() as ApiResponse<EquipmentInfo?>
        } else if (type == Response::class.java) {
            response as ApiResponse<EquipmentInfo?>
        } else {
            converter.parse(responseBody, type)
        }
    }

    suspend fun deleteEquipment(body: HashMap<String, Any?>): ApiResponse<Any?> {
        val baseUrl = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.DELETE_EQUIPMENT)
            .toString()
        val request = DeleteRequest().apply {
            // Every body entry, null values included, goes through addQuery; an empty map adds
            // nothing.
            body.forEach { (k, v) -> addQuery(k, v) }
        }
        // The service call depends on which parameter maps are filled.
        val response = if (request.queryParams.isNotEmpty() && request.bodyParams.isNotEmpty()) {
            request.getService().deleteWithFields(
                "${request.getBaseUrl()}$baseUrl", request.getParams(), request.queryParams, request.bodyParams
            )
        } else if (request.queryParams.isNotEmpty()) {
            request.getService()
                .fetch("${request.getBaseUrl()}$baseUrl", request.getParams(), request.queryParams)
        } else {
            // Reached whenever queryParams is empty, including when both maps are empty, in which
            // case deleteWithBody gets an empty bodyParams.
            request.getService()
                .deleteWithBody("${request.getBaseUrl()}$baseUrl", request.getParams(), request.bodyParams)
        }
        val converter = request.getConverter()
        val responseBody = converter.encode(response)
        // As in getEquipmentInfo, this parameterized type matches none of the raw checks, so the
        // converter's parse decides the result.
        val type = object : TypeToken<ApiResponse<Any?>>() {}.type
        // Raw text, raw bytes and the raw response are handed back as they are; anything else is converted.
        return if (type == String::class.java) {
            responseBody?.string() as ApiResponse<Any?>
        } else if (type is GenericArrayType
            && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful
        ) {
            responseBody?.bytes() as ApiResponse<Any?>
        } else if (type == Response::class.java) {
            response as ApiResponse<Any?>
        } else {
            converter.parse(responseBody, type)
        }
    }

}
