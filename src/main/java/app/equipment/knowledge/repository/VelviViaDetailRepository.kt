package app.equipment.knowledge.repository

import retrofit2.Response as HttpResponse
import app.net.http.ApiEndpoint
import app.core.module.popup.options.SelectOptionsHolder
import app.user.session.UserInfoStore
import app.util.text.TextBuildHelper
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
        // The endpoint is tenant-scoped: the suffix built here is "/dc/" followed by
        // UserInfoStore.tenantId.
        val path = TextBuildHelper.buildPathWithBuffer(ApiEndpoint.GET_EQUIPMENT_KNOWLEDGE_DETAIL,
           StringBuffer().append("/dc/").append(UserInfoStore.tenantId),
            "StringBuffer()\n         \u2026)\n            .toString()")
        val request = PostRequest()
        // Besides the id field, the request carries the session token taken from UserInfoStore.
        val service = TextBuildHelper.buildConfiguredResult(UserInfoStore,
            request, "token", "id", id)
        val response = service.post(TextBuildHelper.appendFieldAndText(request,  StringBuilder(),
            path), request.params2, request.params2)
        val converter = request.converter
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
            converter.parse(body, type) as ApiResponse<VelviViaBean?>
        }
    }

    /**
     * Sends the edit fields in map. If the built request holds a file, the call goes through
     * uploadFile; otherwise it goes through uploadParts with params4.
     */
    suspend fun editVelviVia(map: HashMap<String, Any>): ApiResponse<Any?> {
        val path = TextBuildHelper.buildPathWithBuffer(ApiEndpoint.EDIT_EQUIPMENT_KNOWLEDGE,
           StringBuffer().append("/dc/").append(UserInfoStore.tenantId),
            "StringBuffer()\n         \u2026)\n            .toString()")
        val request = TextBuildHelper.newFieldMapFrom(map)
        val file = request.file
        val response = if (file != null) {
            request.service.uploadFile(TextBuildHelper.appendMapValueAndText(request,
               StringBuilder(),
                path), request.params, request.params3, file)
        } else {
            request.service.uploadParts(TextBuildHelper.appendMapValueAndText(request,
               StringBuilder(),
                path), request.params, request.params3, request.params4)
        }
        val converter = request.converter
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
