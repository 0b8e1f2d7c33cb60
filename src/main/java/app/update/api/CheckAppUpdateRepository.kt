package app.update.api

import app.net.http.ApiEndpoint
import app.core.module.popup.options.SelectOptionsHolder
import app.user.session.UserInfoStore
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.AppUpdateInfo
import http.request.post.PostRequest
import com.google.gson.reflect.TypeToken
import o0000o0.o0000
import java.lang.reflect.GenericArrayType

class CheckAppUpdateRepository : SelectOptionsHolder() {

    suspend fun check(): ApiResponse<AppUpdateInfo?> {
        val url = ApiEndpoint.GET_APP_UPDATE.path
        val request = PostRequest()
        // The token is read on every call, so a newer login applies to the next check.
        request.putParam("token", UserInfoStore.getToken())
        request.putParam("app_name", "slm_android")
        // The version sent is a literal and does not follow the build's version.
        request.putParam("version", "4.13.2")
        val service = request.service()
        val response = service.post(request.baseUrl + url, request.headers(), request.params)
        val converter = request.converter()
        val body = converter.body(response)
        // The anonymous subclass keeps the generic argument available at runtime, which a plain
        // class literal would lose.
        val type = object : TypeToken<ApiResponse<AppUpdateInfo>>() {}.type
        // Raw text, raw bytes and the raw response bypass the converter
        return when {
            type == String::class.java ->
                body?.OooOOo0() as ApiResponse<AppUpdateInfo?>
            type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.OooO00o() ->
                body?.OooO0O0() as ApiResponse<AppUpdateInfo?>
            type == o0000::class.java ->
                response as ApiResponse<AppUpdateInfo?>
            else ->
                converter.convert(body, type)
        }
    }
}
