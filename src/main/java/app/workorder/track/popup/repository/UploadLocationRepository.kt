/*
 * Sends the current user's latitude and longitude to the tenant's location-upload endpoint as a
 * multipart request and returns the parsed reply inside a Result. The path comes from the tenant
 * id in UserInfoStore, and the parts are collected on an UploadRequest and sent through its
 * service. The request's converter then encodes the raw response and parses it against the
 * ApiResponse<Any?> type captured by a TypeToken.
 */
package app.workorder.track.popup.repository

import app.net.http.ApiEndpoint
import app.core.module.popup.options.SelectOptionsHolder
import app.user.session.UserInfoStore
import com.mitara.slms.bean.ApiResponse
import com.google.gson.reflect.TypeToken
import http.request.upload.UploadRequest
import okhttp3.Response
import java.lang.reflect.GenericArrayType

class UploadLocationRepository() : SelectOptionsHolder() {


    /**
     * lat and lng are passed on as strings without checks, and the function only ever builds
     * Result.success, so an exception from the service or the converter leaves the function
     * instead of becoming Result.failure.
     */
    suspend fun uploadLocation(lat:String, lng:String): Result<ApiResponse<Any?>> {
        // The path joins "/dc/", the tenant id and the endpoint constant, and the base URL is
        // prepended only when sending.
        val url = "/dc/${UserInfoStore.tenantId}${ApiEndpoint.UPLOAD_LOCATION}"
        val request = UploadRequest()
        // The token is read at call time, so each upload carries the current session's token.
        request.addPart("token", UserInfoStore.getToken())
        request.addPart("lat",lat)
        request.addPart("lng",lng)
        val body = request.requestBody
        // A prepared body is sent as is, otherwise the collected parts are sent
        val response = if (body != null) {
            request.getService().upload(
                request.getBaseUrl() + url,
                request.getParams(),
                request.params3,
                body
            )
        } else {
            request.getService().uploadForm(
                request.getBaseUrl() + url,
                request.getParams(),
                request.params3,
                request.parts
            )
        }
        val converter = request.getConverter()
        val responseBody = converter.encode(response)
        // The anonymous TypeToken subclass keeps the generic argument available at runtime.
        val responseType = object : TypeToken<ApiResponse<Any?>>() {}.type
        val result: ApiResponse<Any?> = when {
            responseType == String::class.java -> responseBody?.string() as ApiResponse<Any?>
            responseType is GenericArrayType
                    && responseType.genericComponentType == Byte::class.javaPrimitiveType
                    && response.isSuccessful -> responseBody?.bytes() as ApiResponse<Any?>
            responseType == Response::class.java -> response as ApiResponse<Any?>
            else -> converter.parse(responseBody, responseType)
        }
        return Result.success(result)
    }
}
