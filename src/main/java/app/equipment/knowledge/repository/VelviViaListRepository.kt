package app.equipment.knowledge.repository

import retrofit2.Response as HttpResponse
import app.net.http.ApiEndpoint
import app.core.module.popup.options.SelectOptionsHolder
import app.user.session.UserInfoStore
import app.util.text.TextBuildHelper
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.VelviViaBean
import com.mitara.slms.bean.ListPageData
import java.lang.reflect.GenericArrayType

class VelviViaListRepository : SelectOptionsHolder() {

    /**
     * Loads knowledge entries wrapped in ListPageData, using the query fields in map.
     */
    suspend fun getVelviViaList(map: HashMap<String, Any>): ApiResponse<ListPageData<VelviViaBean>?> {
        // This uses the same tenant-scoped path as the detail call: "/dc/" plus
        // UserInfoStore.tenantId.
        val path = TextBuildHelper.buildPathWithBuffer(ApiEndpoint.GET_EQUIPMENT_KNOWLEDGE_LIST,
            StringBuffer().append("/dc/").append(UserInfoStore.tenantId),
            "StringBuffer()\n         \u2026)\n            .toString()")
        val request = TextBuildHelper.newFieldMapFrom(map)
        val file = request.file
        // A file in the built request switches the query to uploadFile. Otherwise its fields go
        // through uploadParts.
        val response = if (file != null) {
            request.service.uploadFile(TextBuildHelper.appendMapValueAndText(request,
                StringBuilder(), path), request.params, request.params3, file)
        } else {
            request.service.uploadParts(TextBuildHelper.appendMapValueAndText(request,
                StringBuilder(), path), request.params, request.params3, request.params4)
        }
        val converter = request.converter
        val body = converter.toBody(response)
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
            converter.convert(body, type) as ApiResponse<ListPageData<VelviViaBean>?>
        }
    }

}
