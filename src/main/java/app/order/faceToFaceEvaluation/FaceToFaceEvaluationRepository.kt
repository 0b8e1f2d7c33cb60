/*
 * Holds the two network calls of the face-to-face evaluation screen. Both post to a tenant-scoped
 * path built from UserInfoStore.tenantId and an ApiEndpoint constant. evaluateWo sends the
 * caller's fields as upload parts, and getEvaluateInfo sends the token and work order id as
 * parameters. Each call then encodes the raw response and picks how to read it by a TypeToken
 * type. Both tokens are ApiResponse generics, so the converter's parse branch is the one taken.
 */
package app.order.faceToFaceEvaluation

import app.net.http.ApiEndpoint
import app.core.module.popup.options.SelectOptionsHolder
import app.user.session.UserInfoStore
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.EvaluateTopicInfo
import http.request.post.PostRequest
import com.google.gson.reflect.TypeToken
import http.request.upload.UploadRequest
import java.lang.reflect.GenericArrayType
import okhttp3.Response

class FaceToFaceEvaluationRepository : SelectOptionsHolder() {

    suspend fun evaluateWo(params: HashMap<String, Any?>): ApiResponse<Any?> {
        // For example, tenant t1 gives /dc/t1 followed by the endpoint constant.
        val path = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.SAVE_EVALUATE_WORK_ORDER)
            .toString()
        // Each map entry becomes a part. A non-null requestBody selects the single-body upload,
        // and otherwise the parts go out as a form.
        val request = UploadRequest().apply { params.forEach { (key, value) -> addPart(key, value) } }
        val requestBody = request.requestBody
        val response = if (requestBody != null) {
            request.getService().upload("${request.getBaseUrl()}$path", request.getParams(), request.params3, requestBody)
        } else {
            request.getService().uploadForm("${request.getBaseUrl()}$path", request.getParams(), request.params3, request.parts)
        }
        val converter = request.getConverter()
        val body = converter.encode(response)
        val type = ObjectApiResponseType().type
        // The requested result type decides how the response is read
        return when {
            type == String::class.java -> body?.string() as ApiResponse<Any?>
            type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful ->
                body?.bytes() as ApiResponse<Any?>
            type == Response::class.java -> response as ApiResponse<Any?>
            else -> converter.parse(body, type)
        }
    }


    /**
     * Subclassing TypeToken keeps the generic argument at runtime, so type is ApiResponse<Object>
     * and not the raw class.
     */
    class ObjectApiResponseType : TypeToken<ApiResponse<Any?>>()

    class EvaluateTopicInfoResponseType : TypeToken<ApiResponse<EvaluateTopicInfo?>>()

    suspend fun getEvaluateInfo(workOrderId: String): ApiResponse<EvaluateTopicInfo?> {
        val path = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.GET_EVALUATE_INFO)
            .toString()
        val request = PostRequest()
        /**
         * The token is added here as a parameter, while evaluateWo sends only the caller's map.
         */
        request.addParam2("token", UserInfoStore.getToken())
        request.addParam2("workOrderId", workOrderId)
        val service = request.getService()
        val response = service.post("${request.getBaseUrl()}$path", request.getParams(), request.params2)
        val converter = request.getConverter()
        val body = converter.encode(response)
        val type = EvaluateTopicInfoResponseType().type
        // The requested result type decides how the response is read
        return when {
            type == String::class.java -> body?.string() as ApiResponse<EvaluateTopicInfo?>
            type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful ->
                body?.bytes() as ApiResponse<EvaluateTopicInfo?>
            type == Response::class.java -> response as ApiResponse<EvaluateTopicInfo?>
            else -> converter.parse(body, type)
        }
    }
}
