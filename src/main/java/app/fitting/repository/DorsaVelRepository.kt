/*
 * Sends fitting-use records for a tenant to the server and turns the replies into typed results.
 * Both calls read the token and tenant id from UserInfoStore, build a /dc/<tenant> path and send
 * through a request helper. The raw reply is then encoded by the helper's converter, parsed
 * against a Gson TypeToken type and passed to unwrapData. addFittingUse also sends the warning id
 * held in this instance, so businessWarningId should be set before that call.
 */
package app.fitting.repository

import com.mitara.base.ext.unwrapData
import app.core.module.popup.options.SelectOptionsHolder
import app.net.http.ApiEndpoint
import app.user.session.UserInfoStore
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.DorsaVelFitting
import retrofit2.Response as HttpResponse
import http.request.put.PutRequest
import com.google.gson.reflect.TypeToken as TypeHolder
import http.request.upload.UploadRequest
import java.lang.reflect.GenericArrayType

@Suppress("UNCHECKED_CAST")
class DorsaVelRepository : SelectOptionsHolder() {

    /**
     * Held per repository instance and null until set through businessWarningId, in which case
     * addFittingUse puts null under business_warning_id.
     */
    private var _businessWarningId: String? = null

    var businessWarningId: String?
        get() = _businessWarningId
        set(value) {
            _businessWarningId = value
        }

    /**
     * Returns what unwrapData yields from the parsed ApiResponse. The _info list goes unchanged
     * under info, next to the token, the stored warning id and equipmentInfoId, any of which may
     * be null.
     */
    suspend fun addFittingUse(equipmentInfoId: String?, _info: List<HashMap<String, Any?>>): List<DorsaVelFitting>? {
        val params = HashMap<String, Any?>().apply {
            this["token"] = UserInfoStore.getToken()
            this["business_warning_id"] = _businessWarningId
            this["equipment_info_id"] = equipmentInfoId
            this["info"] = _info
        }
        var path = ApiEndpoint.ADD_FITTING_USE.path
        val tenantId = UserInfoStore.tenantId
        // With tenant t1 and an endpoint path /fit/add, this gives /dc/t1/fit/add, which is then
        // appended to the helper's base URL.
        path = buildString {
            append("/dc/")
            append(tenantId)
            append(path)
        }

        val uploadRequest = UploadRequest()
        uploadRequest.addParams(params)
        val requestBody = uploadRequest.requestBody
        // When the helper has built a request body it goes through uploadFile. Otherwise params3
        // is sent with the parts through uploadParts.
        val result = if (requestBody != null) {
            uploadRequest.getService().uploadFile("${uploadRequest.getBaseUrl()}$path", uploadRequest.getParams(), uploadRequest.parts, requestBody)
        } else {
            uploadRequest.getService().uploadParts("${uploadRequest.getBaseUrl()}$path", uploadRequest.getParams(), uploadRequest.parts, uploadRequest.params3)
        }
        val converter = uploadRequest.getConverter()
        val responseBody = converter.encode(result)
        // A TypeToken subclass keeps its generic argument, so type is the parameterized
        // ApiResponse<List<DorsaVelFitting>?>. It is neither String, a byte array nor Response, so
        // the else branch below parses the body.
        val type = AddFittingUseResponseType().type
        // Convert the raw result according to the requested response type
        val response = when {
            type === String::class.java ->
                responseBody?.string() as ApiResponse<List<DorsaVelFitting>?>
            // Raw bytes are returned only for a successful result. A failed one falls through to
            // converter.parse.
            type is GenericArrayType && type.genericComponentType === Byte::class.javaPrimitiveType && result.isSuccessful ->
                responseBody?.bytes() as ApiResponse<List<DorsaVelFitting>?>
            type === HttpResponse::class.java ->
                result as ApiResponse<List<DorsaVelFitting>?>
            else ->
                converter.parse(responseBody, type) as ApiResponse<List<DorsaVelFitting>?>
        }
        return response.unwrapData()
    }

    /**
     * Sends the edited entries as query parameters of a form PUT, without the warning or equipment
     * id, and returns the unwrapped data untyped.
     */
    suspend fun editFittingUse(_info: List<HashMap<String, Any?>>): Any? {
        val params = HashMap<String, Any?>().apply {
            this["token"] = UserInfoStore.getToken()
            this["info"] = _info
        }
        var path = ApiEndpoint.EDIT_FITTING_USE.path
        val tenantId = UserInfoStore.tenantId
        path = buildString {
            append("/dc/")
            append(tenantId)
            append(path)
        }
        val putRequest = PutRequest()
        putRequest.addQueries(params)
        val result = putRequest.getService().putForm("${putRequest.getBaseUrl()}$path", putRequest.getParams(), putRequest.queryParams)
        val converter = putRequest.getConverter()
        val responseBody = converter.encode(result)
        // As in addFittingUse, this parameterized ApiResponse type matches none of the first three
        // branches and reaches converter.parse.
        val type = EditFittingUseResponseType().type
        // Convert the raw result according to the requested response type
        val response = when {
            type === String::class.java ->
                responseBody?.string() as ApiResponse<Any?>
            type is GenericArrayType && type.genericComponentType === Byte::class.javaPrimitiveType && result.isSuccessful ->
                responseBody?.bytes() as ApiResponse<Any?>
            type === HttpResponse::class.java ->
                result as ApiResponse<Any?>
            else ->
                converter.parse(responseBody, type) as ApiResponse<Any?>
        }
        return response.unwrapData()
    }

    class AddFittingUseResponseType : TypeHolder<ApiResponse<List<DorsaVelFitting>?>>()
    class EditFittingUseResponseType : TypeHolder<ApiResponse<Any?>>()
}
