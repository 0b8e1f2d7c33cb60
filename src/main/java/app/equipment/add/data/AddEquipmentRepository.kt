/*
 * Builds tenant-scoped paths under "/dc/", sends equipment data as an upload or a form post, and
 * converts each raw HTTP result into an ApiResponse. addEquipment turns a key/value map into
 * request parts, then posts either a single request body or the separate parts.
 * getEquipmentCustomGroupList posts form parameters that include the session token. Both methods
 * hand the response to the request's converter, using a TypeToken that keeps the ApiResponse
 * generic type.
 */
package app.equipment.add.data

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CustomGroup
import com.google.gson.reflect.TypeToken
import http.request.post.PostRequest
import http.request.upload.UploadRequest
import app.core.module.popup.options.SelectOptionsHolder
import app.net.http.ApiEndpoint
import app.user.session.UserInfoStore
import okhttp3.Response
import java.lang.reflect.GenericArrayType

class AddEquipmentRepository : SelectOptionsHolder() {

    suspend fun addEquipment(keyPairData: @JvmSuppressWildcards HashMap<String, Any?>): ApiResponse<Any?> {
        // For tenant id "42" this yields "/dc/42" followed by the ADD_EQUIPMENT constant. That
        // path is then appended to the request's base URL.
        val path = StringBuffer()
            .append("/dc/").append(UserInfoStore.tenantId).append(ApiEndpoint.ADD_EQUIPMENT)
            .toString()
        return UploadRequest().apply { keyPairData.forEach { (k, v) -> addPart(k, v) } }.let {
            val file = it.requestBody
            // A non-null requestBody is sent through uploadFile. Otherwise the collected parts
            // list goes through uploadParts, and both calls carry the same params and params3.
            val apiResponse = if (null != file) {
                it.getService().uploadFile("${it.getBaseUrl()}$path", it.getParams(), it.params3, file)
            } else {
                it.getService().uploadParts("${it.getBaseUrl()}$path", it.getParams(), it.params3, it.parts)
            }
            val responseBody = it.getConverter().encode(apiResponse)
            // The anonymous subclass captures the full ApiResponse<Any?> type at runtime, so the
            // converter parses the body into that generic type.
            val responseType = object : TypeToken<ApiResponse<Any?>>() {}.type
            // Raw string, raw bytes and raw response are handed back as they are; anything else is parsed
            when {
                responseType == String::class.java ->
                    responseBody?.string() as ApiResponse<Any?>
                responseType is GenericArrayType
                        && responseType.genericComponentType == Byte::class.javaPrimitiveType
                        && apiResponse.isSuccessful ->
                    responseBody?.bytes() as ApiResponse<Any?>
                responseType == Response::class.java ->
                    apiResponse as ApiResponse<Any?>
                else ->
                    it.getConverter().parse(responseBody, responseType)
            }
        }
    }

    /**
     * dataType and operation are sent as data_type and operation. A null id is still passed to
     * addParam2 unchanged.
     */
    suspend fun getEquipmentCustomGroupList(dataType: String, operation: String, id: String?) : ApiResponse<List<CustomGroup>?> {
        val path = StringBuffer()
            .append("/dc/").append(UserInfoStore.tenantId).append(ApiEndpoint.GET_EQUIPMENT_CUSTOM_GROUP_LIST)
            .toString()
        return PostRequest().let {
            it.addParam2("token", UserInfoStore.getToken())
            it.addParam2("data_type", dataType)
            it.addParam2("operation", operation)
            it.addParam2("id", id)
            val apiResponse = it.getService().post("${it.getBaseUrl()}$path", it.getParams(), it.params2)
            val responseBody = it.getConverter().encode(apiResponse)
            // This is the same TypeToken technique as in addEquipment, here targeting a nullable
            // list of CustomGroup.
            val responseType = object : TypeToken<ApiResponse<List<CustomGroup>?>>() {}.type
            when {
                responseType == String::class.java ->
                    responseBody?.string() as ApiResponse<List<CustomGroup>?>
                responseType is GenericArrayType
                        && responseType.genericComponentType == Byte::class.javaPrimitiveType
                        && apiResponse.isSuccessful ->
                    responseBody?.bytes() as ApiResponse<List<CustomGroup>?>
                responseType == Response::class.java ->
                    apiResponse as ApiResponse<List<CustomGroup>?>
                else ->
                    it.getConverter().parse(responseBody, responseType)
            }
        }
    }

}
