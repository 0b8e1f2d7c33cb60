/*
 * Fetches one feedback's details and closes a feedback over HTTP. Both methods build the path from
 * "/dc/", UserInfoStore.tenantId and an endpoint path, then add the session token and the id as
 * parameters. After sending the call, the request's converter turns the raw response into a body
 * and parses it into an ApiResponse. Details are sent as a post, and closing is sent as an upload.
 * Both methods are suspend functions, so they must be called from a coroutine.
 */
package feedback.details.handlers

import app.core.module.popup.options.SelectOptionsHolder
import app.net.http.ApiEndpoint
import app.user.session.UserInfoStore
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.FeedbackInfo
import retrofit2.Response as RawResponse
import http.request.post.PostRequest
import com.google.gson.reflect.TypeToken
import http.request.upload.UploadRequest
import java.lang.reflect.GenericArrayType

class FeedBackDetailsRepository : SelectOptionsHolder() {

    /**
     * 获取详情
     */
    suspend fun getFeedbackDetailsInfo(id: String): ApiResponse<FeedbackInfo?> {
        // The path is "/dc/" + the user's path segment + the endpoint, later appended to
        // request.getBaseUrl().
        val url = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.GET_FEEDBACK_DETAILS_INFO.path)
            .toString()
        val request = PostRequest()
        // Token and id go into params2, which the post call receives apart from the request's
        // common params.
        request.addParam2("token", UserInfoStore.getToken())
        request.addParam2("id", id)
        // The full URL is the request's base URL followed by the relative path built above.
        val response = request.getService().post(request.getBaseUrl() + url, request.getParams(), request.params2)
        val converter = request.getConverter()
        val body = converter.encode(response)
        // An anonymous TypeToken subclass keeps the generic argument, so the converter can parse
        // the body as ApiResponse of FeedbackInfo rather than as a raw type.
        val type = object : TypeToken<ApiResponse<FeedbackInfo?>>() {}.type
        // Decode the response according to the requested result type
        return when {
            type == String::class.java -> body?.string() as ApiResponse<FeedbackInfo?>
            type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful ->
                body?.bytes() as ApiResponse<FeedbackInfo?>
            type == RawResponse::class.java -> response as ApiResponse<FeedbackInfo?>
            else -> converter.parse(body, type)
        }
    }

    /**
     * 关闭反馈
     */
    suspend fun finishFeedback(id: String): ApiResponse<Any?> {
        val url = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.FINISH_FEEDBACK.path)
            .toString()
        val request = UploadRequest()
        // Closing sends its token and id through params3, the upload request's own parameter map.
        request.addParam3("token", UserInfoStore.getToken())
        request.addParam3("id", id)
        val requestBody = request.requestBody
        // requestBody takes precedence: when it is non-null, the call uses uploadFile and ignores
        // parts. Otherwise, the parts are sent with uploadParts.
        val response = if (requestBody != null) {
            request.getService().uploadFile(request.getBaseUrl() + url, request.getParams(), request.params3, requestBody)
        } else {
            request.getService().uploadParts(request.getBaseUrl() + url, request.getParams(), request.params3, request.parts)
        }
        val converter = request.getConverter()
        val body = converter.encode(response)
        // The token captures ApiResponse<Any?>, so the parsed result keeps the response wrapper
        // while leaving its data untyped.
        val type = object : TypeToken<ApiResponse<Any?>>() {}.type
        // Decode the response according to the requested result type
        return when {
            type == String::class.java -> body?.string() as ApiResponse<Any?>
            type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful ->
                body?.bytes() as ApiResponse<Any?>
            type == RawResponse::class.java -> response as ApiResponse<Any?>
            else -> converter.parse(body, type)
        }
    }

}
