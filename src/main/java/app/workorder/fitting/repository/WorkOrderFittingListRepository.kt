/*
 * Sends additions and edits of work-order fitting uses to a tenant-scoped endpoint and returns the
 * result of unwrapData on each parsed reply. Both methods follow the same path. They build a
 * parameter map that includes the session token, then form the URL as "/dc/" plus the tenant id
 * plus the endpoint path. Next they choose a service call from what the request object holds.
 * Finally they convert the body with the request's JsonConverter against a TypeToken subclass.
 * businessWarningId is state that only addFittingUse reads, so callers set it before that call.
 */
package app.workorder.fitting.repository

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.DorsaVelFitting
import app.core.module.popup.options.SelectOptionsHolder
import http.request.JsonConverter
import http.request.put.PutRequest
import com.google.gson.reflect.TypeToken as TypeHolder
import app.net.http.ApiEndpoint
import app.user.session.UserInfoStore
import http.request.upload.UploadRequest
import com.mitara.base.ext.unwrapData
import okhttp3.Response
import okhttp3.ResponseBody

class WorkOrderFittingListRepository : SelectOptionsHolder() {
    /**
     * Sent as business_warning_id by addFittingUse. It is null until a caller assigns it.
     */
    @JvmField
    var businessWarningId: String? = null

    /**
     * The result comes from unwrapData applied to an ApiResponse carrying the fitting list parsed
     * from the reply.
     */
    suspend fun addFittingUse(
        equipmentInfoId: String?,
        info: List<Map<out String?, Any?>?>
    ): List<DorsaVelFitting>? {
        val map: HashMap<String, Any?> = HashMap<String, Any?>()
        map.put("token", UserInfoStore.getToken())
        map.put("business_warning_id", businessWarningId)
        map.put("equipment_info_id", equipmentInfoId)
        map.put("info", info)
        // For tenant id T and endpoint path P, the URL becomes "/dc/T" followed by P. The
        // request's base URL is prefixed when the call is made.
        val builder = StringBuilder("/dc/").append(UserInfoStore.tenantId)
        val url: String = builder.append(ApiEndpoint.ADD_FITTING_USE.path).toString()
        val request = UploadRequest().apply { addParams(map) }

        // When UploadRequest exposes a request body, it is sent as a file upload. Otherwise its
        // multipart parts are sent instead.
        val file = request.requestBody
        val response = if (file != null) {
            request.getService().uploadFile(
                request.getBaseUrl() + url, request.getParams(), request.params3, file
            )
        } else {
            request.getService().uploadParts(
                request.getBaseUrl() + url, request.getParams(), request.params3, request.parts
            )
        }

        val converter: JsonConverter = request.getConverter()
        val body: ResponseBody? = converter.encode(response)
        // A subclass token is used because a class literal would lose the
        // List<DorsaVelFitting> argument to erasure.
        val typeToken: TypeHolder<*> = ApiResponseListTypeToken()
        // This type is a parameterized ApiResponse, so it never equals String, a byte array or
        // Response, and the parse branch is the one taken.
        val type = typeToken.type
        // Convert the response body into the requested type
        val result: ApiResponse<List<DorsaVelFitting>?> =
            if (type == String::class.java) {
                @Suppress("UNCHECKED_CAST")
                body?.string() as ApiResponse<List<DorsaVelFitting>?>
            } else if (
                type is java.lang.reflect.GenericArrayType &&
                type.genericComponentType == java.lang.Byte.TYPE &&
                response.isSuccessful
            ) {
                @Suppress("UNCHECKED_CAST")
                body?.bytes() as ApiResponse<List<DorsaVelFitting>?>
            } else if (type == Response::class.java) {
                response as ApiResponse<List<DorsaVelFitting>?>
            } else {
                // Gson-style parsing against the full generic type yields the typed ApiResponse
                // without a cast.
                converter.parse(body, type)
            }
        return unwrapData(result)
    }

    /**
     * Only the token and info go out, and they are added as query parameters rather than body
     * parameters.
     */
    suspend fun editFittingUse(info: List<Map<out String?, Any?>>): Any? {
        val map: HashMap<String, Any?> = HashMap<String, Any?>()
        map.put("token", UserInfoStore.getToken())
        map.put("info", info)
        val builder = StringBuilder("/dc/").append(UserInfoStore.tenantId)
        val url: String = builder.append(ApiEndpoint.EDIT_FITTING_USE.path).toString()
        val request = PutRequest()
        request.addQueries(map)

        // Query and body parameters both present selects putWithBody. Only queries selects put.
        // Otherwise putForm sends the body parameters as a form.
        val response = if (request.queryParams.isNotEmpty() && request.bodyParams.isNotEmpty()) {
            request.getService().putWithBody(
                request.getBaseUrl() + url,
                request.getParams(),
                request.bodyParams,
                request.queryParams
            )
        } else {
            if (request.queryParams.isNotEmpty()) {
                request.getService().put(
                    request.getBaseUrl() + url,
                    request.getParams(),
                    request.queryParams
                )
            } else {
                request.getService().putForm(
                    request.getBaseUrl() + url,
                    request.getParams(),
                    request.bodyParams
                )
            }
        }

        val converter: JsonConverter = request.getConverter()
        val body: ResponseBody? = converter.encode(response)
        // The Any? payload type lets any data shape in the reply parse without a type mismatch.
        val typeToken: TypeHolder<*> = ApiResponseObjectTypeToken()
        val type = typeToken.type
        // Convert the response body into the requested type
        val result: ApiResponse<kotlin.Any?> =
            if (type == String::class.java) {
                @Suppress("UNCHECKED_CAST")
                body?.string() as ApiResponse<kotlin.Any?>
            } else if (
                type is java.lang.reflect.GenericArrayType &&
                type.genericComponentType == java.lang.Byte.TYPE &&
                response.isSuccessful
            ) {
                @Suppress("UNCHECKED_CAST")
                body?.bytes() as ApiResponse<kotlin.Any?>
            } else if (type == Response::class.java) {
                response as ApiResponse<kotlin.Any?>
            } else {
                converter.parse(body, type)
            }
        // The payload type is untyped, so callers must cast or inspect the returned value
        // themselves.
        return unwrapData(result)
    }
}
