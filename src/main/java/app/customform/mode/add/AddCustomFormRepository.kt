/*
 * Posts custom form fields to the create or update endpoint and decodes the reply into an
 * ApiResponse. Each call adds every map entry as a part on a fresh UploadRequest. It then sends
 * either the request's body or its parts through the request's service, and passes the raw
 * response through the request's converter. The result type comes from a TypeToken subclass, so
 * the converter sees the full generic type. The two methods share no state and can be called in
 * any order.
 */
package app.customform.mode.add

import com.google.gson.reflect.TypeToken
import app.net.http.ApiEndpoint
import app.core.module.popup.options.SelectOptionsHolder
import http.request.upload.UploadRequest
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CustomFormSubmitResults
import okhttp3.Response
import java.lang.reflect.GenericArrayType

class AddCustomFormRepository : SelectOptionsHolder() {

    /**
     * Subclassing TypeToken keeps ApiResponse<CustomFormSubmitResults?> readable at runtime, where
     * the generic argument would otherwise be erased.
     */
    class CreateResponseType : TypeToken<ApiResponse<CustomFormSubmitResults?>>()

    class UpdateResponseType : TypeToken<ApiResponse<CustomFormSubmitResults?>>()

    suspend fun createCustomForm(map: HashMap<String, Any?>): ApiResponse<CustomFormSubmitResults?> {
        val path = ApiEndpoint.CREATE_CUSTOM_FORM.path
        /**
         * A new request is built per call, so parts from an earlier submission never carry over;
         * null map values are handed to addPart as they are.
         */
        val request = UploadRequest().apply { map.forEach { (key, value) -> addPart(key, value) } }
        val body = request.requestBody
        // A request body is posted as is, otherwise the form fields are sent
        val response = if (body != null) {
            request.getService().uploadFile("${request.getBaseUrl()}$path", request.getParams(), request.params3, body)
        } else {
            request.getService().uploadParts("${request.getBaseUrl()}$path", request.getParams(), request.params3, request.parts)
        }
        val converter = request.getConverter()
        val responseBody = converter.encode(response)
        val type = CreateResponseType().type
        // Decode the response according to the requested type
        return when {
            type == String::class.java -> responseBody?.string() as ApiResponse<CustomFormSubmitResults?>
            // Raw bytes are returned only when the response succeeded; a failed response falls
            // through to the later checks.
            type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful ->
                responseBody?.bytes() as ApiResponse<CustomFormSubmitResults?>
            type == Response::class.java -> response as ApiResponse<CustomFormSubmitResults?>
            else -> converter.parse(responseBody, type)
        }
    }

    /**
     * Same flow as createCustomForm, differing only in the endpoint path and the response token.
     */
    suspend fun updateCustomForm(map: HashMap<String, Any?>): ApiResponse<CustomFormSubmitResults?> {
        val path = ApiEndpoint.UPDATE_CUSTOM_FORM.path
        val request = UploadRequest().apply { map.forEach { (key, value) -> addPart(key, value) } }
        val body = request.requestBody
        // A request body is posted as is, otherwise the form fields are sent
        val response = if (body != null) {
            request.getService().uploadFile("${request.getBaseUrl()}$path", request.getParams(), request.params3, body)
        } else {
            request.getService().uploadParts("${request.getBaseUrl()}$path", request.getParams(), request.params3, request.parts)
        }
        val converter = request.getConverter()
        val responseBody = converter.encode(response)
        val type = UpdateResponseType().type
        // Decode the response according to the requested type
        return when {
            type == String::class.java -> responseBody?.string() as ApiResponse<CustomFormSubmitResults?>
            type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful ->
                responseBody?.bytes() as ApiResponse<CustomFormSubmitResults?>
            type == Response::class.java -> response as ApiResponse<CustomFormSubmitResults?>
            else -> converter.parse(responseBody, type)
        }
    }
}
