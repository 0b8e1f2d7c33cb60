/*
 * Builds and sends the end-service-order submission. An UploadRequest collects the token, type,
 * warning id, coordinates and optional man-hour rows. The call is sent as a file upload or a parts
 * upload, depending on whether the request has a body. The raw response is then converted into an
 * ApiResponse.
 */
package app.order.end

import app.core.module.popup.options.SelectOptionsHolder
import app.net.http.ApiEndpoint
import app.user.session.UserInfoStore
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.EndServiceOrderValidManHour
import com.google.gson.reflect.TypeToken
import http.request.upload.UploadRequest
import okhttp3.Response
import java.lang.reflect.GenericArrayType

/** Repository that submits the end service order request. */
class EndServiceOrderRepository : SelectOptionsHolder() {

    /**
     * Subclassing TypeToken keeps the generic type ApiResponse<Any?> available at runtime, so the
     * converter can parse into it.
     */
    private class ApiResponseTypeToken : TypeToken<ApiResponse<Any?>>()

    /** Submits type, warning id and coordinates, plus the valid man-hour rows (`working_hour_item`) when present. */
    suspend fun endServiceOrder(
        type: Int,
        businessWarningId: String?,
        workingHourItem: List<EndServiceOrderValidManHour>?,
        lat: String?,
        lng: String?
    ): ApiResponse<Any?> {
        /**
         * The relative path is "/dc/", then the tenant id, then the endpoint path. For example,
         * tenantId 42 gives "/dc/42" followed by END_SERVICE_ORDER.path, which is later appended
         * to the base URL.
         */
        val url = StringBuilder().append("/dc/").append(UserInfoStore.tenantId).append(ApiEndpoint.END_SERVICE_ORDER.path).toString()
        val request = UploadRequest().apply {
            addParam3("token", UserInfoStore.getToken())
            addParam3("type", type)
            addParam3("business_warning_id", businessWarningId)
            addParam3("lat", lat)
            addParam3("lng", lng)
            // A null or empty list is left out entirely, so working_hour_item is never sent empty.
            if (!workingHourItem.isNullOrEmpty()) {
                addParam3("working_hour_item", workingHourItem)
            }
        }

        val apiService = request.getService()
        val uploadFile = request.requestBody
        /**
         * Both calls receive the same URL, params and parts. Only the last argument differs: the
         * request body or params3.
         */
        val response = if (uploadFile != null) {
            apiService.uploadFile(
                request.getBaseUrl() + (url),
                request.params,
                request.parts,
                uploadFile
            )
        } else {
            apiService.uploadParts(
                request.getBaseUrl() + (url),
                request.params,
                request.parts,
                request.params3
            )
        }

        val converter = request.getConverter()
        val responseBody = converter.encode(response)
        val type1 = ApiResponseTypeToken().type
        /**
         * The branch is chosen by the target type. String reads the body text. A byte array is
         * read only when the response is successful. Response returns the raw response. Any other
         * type is parsed by the converter, and the result is cast to ApiResponse<Any?> without a
         * check.
         */
        return when {
            type1 === String::class.java -> responseBody?.string()
            type1 is GenericArrayType && type1.genericComponentType === Byte::class.javaPrimitiveType && response.isSuccessful -> responseBody?.bytes()
            type1 === Response::class.java -> response
            else -> converter.parse(responseBody, type1)
        } as ApiResponse<Any?>
    }
}
