/*
 * Reads and edits a single common problem over HTTP, with each URL scoped to the current tenant id
 * from UserInfoStore. The detail fetch sends a POST request. The edit sends the given field map
 * through an upload request, either as one raw body or as form parts. Both methods then run the
 * response through the request's converter and decode it against a runtime type captured by a
 * nested TypeToken subclass.
 */
package app.knowledge.commonproblem.repository

import http.request.post.PostRequest
import com.google.gson.reflect.TypeToken
import app.net.http.ApiEndpoint
import app.core.module.popup.options.SelectOptionsHolder
import app.user.session.UserInfoStore
import http.request.upload.UploadRequest
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CommonProblemBean
import java.lang.reflect.GenericArrayType
import okhttp3.Response

class CommonProblemDetailRepository: SelectOptionsHolder() {

    suspend fun getCommonProblemDetail(problemId: String?): ApiResponse<CommonProblemBean?> {
        // The path is "/dc/", then the tenant id, then the endpoint path, then the problem id. For
        // tenant T and id 42 that gives "/dc/T<path>42". A null problemId is appended as the text
        // "null".
        val requestUrl = StringBuffer().append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.GET_COMMON_PROBLEM_DETAIL.path)
            .append(problemId).toString()
        val request = PostRequest()
        val response = request.getService().post(
            "${request.getBaseUrl()}$requestUrl",
            request.getParams(), request.params2)
        val converter = request.getConverter()
        val responseBody = converter.encode(response)
        // Subclassing TypeToken keeps the full generic type ApiResponse<CommonProblemBean?> at
        // runtime, so the converter parses the inner bean and not a bare erased class.
        val type = ProblemDetailTypeToken().type
        // Decode the response according to the requested result type
        return if (type == String::class.java) {
            responseBody?.string() as ApiResponse<CommonProblemBean?>
        } else if (type is GenericArrayType
            && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful) {
            responseBody?.bytes() as ApiResponse<CommonProblemBean?>
        } else if (type == Response::class.java) {
            response as ApiResponse<CommonProblemBean?>
        } else {
            converter.parse(responseBody, type)
        }
    }

    suspend fun editCommonProblemDetail(problemId: String?, body: HashMap<String, Any?>): ApiResponse<Any?> {
        // This has the same tenant-scoped shape as the detail URL, plus a trailing "/app" segment
        // after the problem id.
        val requestUrl = StringBuffer().append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.EDIT_COMMON_PROBLEM_DETAIL.path)
            .append(problemId)
            .append("/app").toString()
        // The body must be added before requestBody and parts are read, because that choice
        // decides between a single raw upload and a multipart upload.
        val request = UploadRequest().apply { addParams(body) }
        val requestBody = request.requestBody
        // Send the raw body when present, otherwise the form fields
        val response = if (requestBody != null) {
            request.getService().uploadFile(
                "${request.getBaseUrl()}$requestUrl",
                request.getParams(), request.params3, requestBody)
        } else {
            request.getService().uploadParts(
                "${request.getBaseUrl()}$requestUrl",
                request.getParams(), request.params3, request.parts)
        }
        val converter = request.getConverter()
        val responseBody = converter.encode(response)
        val type = EditProblemDetailTypeToken().type
        // Decode the response according to the requested result type
        return if (type == String::class.java) {
            responseBody?.string() as ApiResponse<Any?>
        } else if (type is GenericArrayType
            && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful) {
            responseBody?.bytes() as ApiResponse<Any?>
        } else if (type == Response::class.java) {
            response as ApiResponse<Any?>
        } else {
            converter.parse(responseBody, type)
        }
    }

    class ProblemDetailTypeToken: TypeToken<ApiResponse<CommonProblemBean?>>()

    class EditProblemDetailTypeToken: TypeToken<ApiResponse<Any?>>()

}
