/*
 * Loads one page of equipment knowledge entries for the current tenant. Filter values from the
 * caller's map go out as an upload request, either as a single body or as multipart parts. The
 * reply is decoded against VelviViaListResponseToken's runtime type.
 */
package app.equipment.knowledge.repository

import retrofit2.Response as HttpResponse
import app.net.http.ApiEndpoint
import app.core.module.popup.options.SelectOptionsHolder
import app.user.session.UserInfoStore
import http.request.upload.UploadRequest
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.VelviViaBean
import com.mitara.slms.bean.ListPageData
import java.lang.reflect.GenericArrayType

class VelviViaListRepository : SelectOptionsHolder() {

    suspend fun getVelviViaList(map: HashMap<String, Any?>): ApiResponse<ListPageData<VelviViaBean>?> {
        val path = StringBuffer().append("/dc/").append(UserInfoStore.tenantId)
            .append(ApiEndpoint.GET_EQUIPMENT_KNOWLEDGE_LIST).toString()
        val request = UploadRequest().apply { addParams(map) }
        val file = request.requestBody
        // The upload call used depends only on whether UploadRequest produced a requestBody from
        // the map.
        val response = if (file != null) {
            request.getService().uploadFile("${request.getBaseUrl()}$path", request.getParams(), request.params3, file)
        } else {
            request.getService().uploadParts("${request.getBaseUrl()}$path", request.getParams(), request.params3, request.parts)
        }
        val converter = request.getConverter()
        val body = converter.encode(response)
        // Decode the body according to the requested response type
        val type = VelviViaListResponseToken().type
        return if (type == String::class.java) {
            body?.string() as ApiResponse<ListPageData<VelviViaBean>?>
        } else if (type is GenericArrayType
            && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful) {
            body?.bytes() as ApiResponse<ListPageData<VelviViaBean>?>
        } else if (type == HttpResponse::class.java) {
            response as ApiResponse<ListPageData<VelviViaBean>?>
        } else {
            // Unlike the other branches this one has no cast. The parameterized list token matches
            // no check above, so parse's result is returned directly.
            converter.parse(body, type)
        }
    }

}
