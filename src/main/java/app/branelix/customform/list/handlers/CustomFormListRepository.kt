/*
 * Fetches the custom form config and the custom form list from the server as suspend calls. Each
 * call builds a new request object, gets the service and base URL from it, and sends the call. It
 * then hands the raw response to that request's converter and parses the result into an
 * ApiResponse. A nested type-token class keeps the full generic result type available at runtime
 * for the parse. The config call posts three params. The list call sends parts through one of two
 * upload methods, chosen by whether the request already has a body. No state is shared between
 * calls.
 */
package app.branelix.customform.list.handlers

import app.base.BaseRepository
import app.net.http.ApiEndpoint
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CustomFormConfig
import com.mitara.slms.bean.CustomFormList
import http.request.post.PostRequest
import com.google.gson.reflect.TypeToken as GenericTypeToken
import http.request.upload.UploadRequest
import okhttp3.Response
import java.lang.reflect.GenericArrayType

/**
 * Requests for the custom form list screen.
 */
class CustomFormListRepository : BaseRepository() {

    /**
     * Posts the three flags as params, passing a null formId on unchanged, and returns the parsed
     * config response.
     */
    suspend fun getCustomFormConfig(
        needList: Boolean,
        needMap: Boolean,
        formId: String?
    ): ApiResponse<CustomFormConfig?> {
        val url = ApiEndpoint.GET_CUSTOM_FORM_CONFIG.path
        val request = PostRequest()
        request.addParam2("needList", needList)
        request.addParam2("needMap", needMap)
        request.addParam2("formId", formId)
        val service = request.getService()
        // The endpoint path is appended straight to the request's base URL, with no separator
        // inserted.
        val fullUrl = "${request.getBaseUrl()}$url"
        val response = service.post(fullUrl, request.getParams(), request.params2)
        val converter = request.getConverter()
        val body = converter.encode(response)
        val type = CustomFormConfigTypeToken().type
        // Raw string, raw bytes and the raw response are passed through; anything else is converted
        return when {
            type == String::class.java -> body?.string() as ApiResponse<CustomFormConfig?>
            type is GenericArrayType && type.genericComponentType == java.lang.Byte.TYPE && response.isSuccessful ->
                body?.bytes() as ApiResponse<CustomFormConfig?>
            type == Response::class.java -> response as ApiResponse<CustomFormConfig?>
            else -> converter.parse(body, type)
        }
    }

    /**
     * Subclassing the token keeps ApiResponse<CustomFormConfig> readable as a parameterized type
     * at runtime, which converter.parse needs to build the result.
     */
    class CustomFormConfigTypeToken : GenericTypeToken<ApiResponse<CustomFormConfig>>()

    /**
     * Each map entry becomes one part of the upload request. A null map adds no parts, and null
     * values are still handed to addPart.
     */
    suspend fun getCustomFormList(parameters: HashMap<String, Any?>?): ApiResponse<CustomFormList?> {
        val url = ApiEndpoint.GET_CUSTOM_FORM_LIST.path
        val request = UploadRequest()
        parameters?.forEach { (key, value) -> request.addPart(key, value) }
        val requestBody = request.requestBody
        // A prepared request body is sent as is, otherwise the parameters go as the JSON body
        val response = if (requestBody != null) {
            val service = request.getService()
            val fullUrl = "${request.getBaseUrl()}$url"
            service.uploadFile(fullUrl, request.getParams(), request.params3, requestBody)
        } else {
            val service = request.getService()
            val fullUrl = "${request.getBaseUrl()}$url"
            service.uploadParts(fullUrl, request.getParams(), request.params3, request.parts)
        }
        val converter = request.getConverter()
        val body = converter.encode(response)
        val type = CustomFormListTypeToken().type
        return when {
            type == String::class.java -> body?.string() as ApiResponse<CustomFormList?>
            type is GenericArrayType && type.genericComponentType == java.lang.Byte.TYPE && response.isSuccessful ->
                body?.bytes() as ApiResponse<CustomFormList?>
            type == Response::class.java -> response as ApiResponse<CustomFormList?>
            else -> converter.parse(body, type)
        }
    }

    /**
     * Plays the same role as CustomFormConfigTypeToken, for the list response.
     */
    class CustomFormListTypeToken : GenericTypeToken<ApiResponse<CustomFormList>>()
}
