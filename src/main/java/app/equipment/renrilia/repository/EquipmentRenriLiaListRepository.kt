/*
 * Fetches the equipment list for an id through one POST request and decodes it into
 * ApiResponse<ArrayList<RenriLiaItemBean>?>. The request sends the session token and the id to a
 * tenant-scoped path taken from UserInfoStore. The request's converter first encodes the raw
 * okhttp Response into a body. It then parses that body using the generic type captured by
 * RenriLiaListTypeToken.
 */
package app.equipment.renrilia.repository

import http.request.post.PostRequest
import app.net.http.ApiEndpoint
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.RenriLiaItemBean
import app.core.module.popup.options.SelectOptionsHolder
import app.user.session.UserInfoStore
import java.lang.reflect.GenericArrayType
import okhttp3.Response

class EquipmentRenriLiaListRepository : SelectOptionsHolder() {
    @Suppress("UNCHECKED_CAST")
    suspend fun getEquipmentRenriLiaList(id: String?):
            ApiResponse<ArrayList<RenriLiaItemBean>?> {
        // The path is "/dc/" plus the tenant id plus the endpoint constant. For example, tenant
        // "42" gives "/dc/42" followed by the endpoint.
        val url: String = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.GET_EQUIPMENT_VIDEO_SURVEILLANCE_LIST)
            .toString()

        val request = PostRequest()
        request.addParam2("token", UserInfoStore.getToken())
        request.addParam2("id", id)
        val response = request.getService().post("${request.getBaseUrl()}$url", request.getParams(), request.params2)

        val converter = request.getConverter()
        val body = converter.encode(response)
        // A TypeToken subclass keeps the nested generic arguments, which a plain class literal
        // would lose at runtime.
        val type = RenriLiaListTypeToken().type
        // Raw text, raw bytes and the raw response are handed back as they are; anything else goes through the converter.
        return when {
            type == String::class.java ->
                body?.string() as ApiResponse<ArrayList<RenriLiaItemBean>?>
            // The byte branch also needs response.isSuccessful to be true; otherwise the converter
            // handles it.
            type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful ->
                body?.bytes() as ApiResponse<ArrayList<RenriLiaItemBean>?>
            type == Response::class.java ->
                response as ApiResponse<ArrayList<RenriLiaItemBean>?>
            else -> converter.parse(body, type)
        }
    }
}
