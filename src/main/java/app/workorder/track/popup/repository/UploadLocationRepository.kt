package app.workorder.track.popup.repository

import app.net.http.ApiEndpoint
import app.core.module.popup.options.SelectOptionsHolder
import app.user.session.UserInfoStore
import app.util.text.TextBuildHelper
import com.mitara.slms.bean.ApiResponse
import com.google.gson.reflect.TypeToken
import http.request.upload.UploadRequest
import okhttp3.Response as o0000
import java.lang.reflect.GenericArrayType

/**
 * Sends the given coordinates for the current session and wraps the parsed reply in a successful
 * Result.
 */
class UploadLocationRepository() : SelectOptionsHolder() {


    suspend fun uploadLocation(lat:String, lng:String): Result<ApiResponse<Any?>> {
        // The tenant id sits between "/dc/" and the endpoint path, so it must be set before this
        // is called.
        val url = "/dc/${UserInfoStore.getTenantId()}${ApiEndpoint.UPLOAD_LOCATION}"
        val request = UploadRequest()
        request.addParam("token", UserInfoStore.getToken())
        request.addParam("lat",lat)
        request.addParam("lng",lng)
        val body = request.body
        // A prepared body is sent as is, otherwise the collected parts are sent
        val response = if (body != null) {
            request.service().sendBody(
                TextBuildHelper.joinUploadUrl(request, StringBuilder(), url),
                request.headers(),
                request.params,
                body
            )
        } else {
            request.service().sendParts(
                TextBuildHelper.joinUploadUrl(request, StringBuilder(), url),
                request.headers(),
                request.params,
                request.parts
            )
        }
        val converter = request.converter()
        val responseBody = converter.bodyOf(response)
        // The anonymous TypeToken subclass keeps ApiResponse<Any?> as a generic type at runtime.
        val responseType = object : TypeToken<ApiResponse<Any?>>() {}.type
        val result: ApiResponse<Any?> = when {
            responseType == String::class.java -> responseBody?.OooOOo0() as ApiResponse<Any?>
            responseType is GenericArrayType
                    && responseType.genericComponentType == Byte::class.javaPrimitiveType
                    && response.OooO00o() -> responseBody?.OooO0O0() as ApiResponse<Any?>
            responseType == o0000::class.java -> response as ApiResponse<Any?>
            else -> converter.convert(responseBody, responseType)
        }
        // Errors from sending or converting are thrown to the caller, never returned as
        // Result.failure.
        return Result.success(result)
    }
}
