/*
 * Fetches one equipment knowledge entry and submits edits to it, both under the tenant's "/dc/"
 * path. Each call builds a request, sends it through that request's service and turns the raw
 * response into a body with the request's converter. It then picks a decoding by comparing a type
 * token's runtime type against String, byte-array and raw response types. Both tokens are
 * parameterized ApiResponse types, so decoding goes to converter.parse.
 */
package app.equipment.knowledge.repository

import retrofit2.Response as HttpResponse
import app.net.http.ApiEndpoint
import app.core.module.popup.options.SelectOptionsHolder
import app.user.session.UserInfoStore
import http.request.upload.UploadRequest
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.VelviViaBean
import http.request.post.PostRequest
import java.lang.reflect.GenericArrayType

class VelviViaDetailRepository : SelectOptionsHolder() {

    /**
     * Fetches one knowledge entry by id. Decoding follows VelviViaBeanResponseToken's
     * runtime type, not the declared return type.
     */
    suspend fun getVelviViaDetail(id: String?): ApiResponse<VelviViaBean?> {
        // The tenant id sits between "/dc/" and the endpoint, so tenant 7 gives "/dc/7" followed
        // by the endpoint path.
        val path = StringBuffer().append("/dc/").append(UserInfoStore.tenantId).append(ApiEndpoint.GET_EQUIPMENT_KNOWLEDGE_DETAIL).toString()
        val request = PostRequest()
        // The session token and the entry id both go through addParam2 and reach the post call as
        // params2.
        request.addParam2("token", UserInfoStore.getToken())
        request.addParam2("id", id)
        val response = request.getService().post("${request.getBaseUrl()}$path", request.getParams(), request.params2)
        val converter = request.getConverter()
        val body = converter.encode(response)
        // Decode the body according to the requested response type
        val type = VelviViaBeanResponseToken().type
        return if (type == String::class.java) {
            body?.string() as ApiResponse<VelviViaBean?>
        } else if (type is GenericArrayType
            && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful) {
            body?.bytes() as ApiResponse<VelviViaBean?>
        } else if (type == HttpResponse::class.java) {
            response as ApiResponse<VelviViaBean?>
        } else {
            // The token's type is ApiResponse<VelviViaBean>, a parameterized type that matches
            // none of the checks above, so this branch runs.
            converter.parse(body, type) as ApiResponse<VelviViaBean?>
        }
    }

    suspend fun editVelviVia(map: HashMap<String, Any>): ApiResponse<Any?> {
        val path = StringBuffer().append("/dc/").append(UserInfoStore.tenantId).append(ApiEndpoint.EDIT_EQUIPMENT_KNOWLEDGE).toString()
        val request = UploadRequest().apply { addParams(map) }
        val file = request.requestBody
        // A non-null requestBody built from the map is sent as a single body via uploadFile.
        // Otherwise the map's entries go out as multipart parts.
        val response = if (file != null) {
            request.getService().uploadFile("${request.getBaseUrl()}$path", request.getParams(), request.params3, file)
        } else {
            request.getService().uploadParts("${request.getBaseUrl()}$path", request.getParams(), request.params3, request.parts)
        }
        val converter = request.getConverter()
        val body = converter.encode(response)
        // Decode the body according to the requested response type
        val type = ApiResponseObjectToken().type
        return if (type == String::class.java) {
            body?.string() as ApiResponse<Any?>
        } else if (type is GenericArrayType
            && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful) {
            body?.bytes() as ApiResponse<Any?>
        } else if (type == HttpResponse::class.java) {
            response as ApiResponse<Any?>
        } else {
            converter.parse(body, type) as ApiResponse<Any?>
        }
    }

}
