/*
 * Sends a POST to the update endpoint with the user token, app name and version, then turns the
 * response into an ApiResponse of AppUpdateInfo. The service, base URL, params and converter all
 * come from the same PostRequest instance.
 */
package app.update.api

import app.net.http.ApiEndpoint
import app.core.module.popup.options.SelectOptionsHolder
import app.user.session.UserInfoStore
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.AppUpdateInfo
import http.request.post.PostRequest
import com.google.gson.reflect.TypeToken
import okhttp3.Response
import java.lang.reflect.GenericArrayType

class CheckAppUpdateRepository : SelectOptionsHolder() {

    suspend fun check(): ApiResponse<AppUpdateInfo?> {
        val url = ApiEndpoint.GET_APP_UPDATE.path
        val request = PostRequest()
        request.addParam2("token", UserInfoStore.getToken())
        request.addParam2("app_name", "slm_android")
        request.addParam2("version", "4.13.2")
        val service = request.getService()
        val response = service.post(request.getBaseUrl() + url, request.getParams(), request.params2)
        val converter = request.getConverter()
        // The converter produces the body from the raw response, and that body may be null, which
        // is why the calls below use safe calls.
        val body = converter.encode(response)
        // This token is the parameterized type ApiResponse<AppUpdateInfo>. It is not String, not
        // Response and not a generic array, so only the converter parse branch can match.
        val type = object : TypeToken<ApiResponse<AppUpdateInfo>>() {}.type
        // Raw text, raw bytes and the raw response bypass the converter
        return when {
            type == String::class.java ->
                body?.string() as ApiResponse<AppUpdateInfo?>
            // The byte branch also requires a successful HTTP status.
            type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful ->
                body?.bytes() as ApiResponse<AppUpdateInfo?>
            type == Response::class.java ->
                response as ApiResponse<AppUpdateInfo?>
            else ->
                converter.parse(body, type)
        }
    }
}
