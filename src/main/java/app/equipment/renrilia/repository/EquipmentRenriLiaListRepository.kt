package app.equipment.renrilia.repository

import com.mitara.http.request.RequestBuilder
import app.net.http.ApiEndpoint
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.RenriLiaItemBean
import app.core.module.popup.options.SelectOptionsHolder
import app.user.session.UserInfoStore
import app.util.text.TextBuildHelper
import java.lang.reflect.GenericArrayType
import okhttp3.Response as o0000

class EquipmentRenriLiaListRepository : SelectOptionsHolder() {
    @Suppress("UNCHECKED_CAST")
    suspend fun getEquipmentRenriLiaList(id: String?):
            ApiResponse<ArrayList<RenriLiaItemBean>?> {
        // The path is "/dc/" + the session's tenant id + the endpoint, so each tenant gets its own
        // URL.
        val url: String = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.getTenantId())
            .append(ApiEndpoint.GET_EQUIPMENT_VIDEO_SURVEILLANCE_LIST)
            .toString()

        val request = RequestBuilder()
        // The session token and the id go on the request as the parameters "token" and "id".
        val service = TextBuildHelper.applyTokenAndParam(UserInfoStore, request, "token", "id", id)
        val requestUrl = TextBuildHelper.buildRequestUrl(request, StringBuilder(), url)
        val response = service.execute(requestUrl, request.params(), request.extraParams)

        val converter = request.getConverter()
        val body = converter.getBody(response)
        // The type token keeps the full nested generic type, which a plain class literal would
        // lose to erasure.
        val type = RenriLiaListTypeToken().type
        // Raw text, raw bytes and the raw response are handed back as they are; anything else goes through the converter.
        return when {
            type == String::class.java ->
                body?.OooOOo0() as ApiResponse<ArrayList<RenriLiaItemBean>?>
            // The byte branch also needs response.OooO00o() to be true; otherwise the converter
            // handles it.
            type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.OooO00o() ->
                body?.OooO0O0() as ApiResponse<ArrayList<RenriLiaItemBean>?>
            type == o0000::class.java ->
                response as ApiResponse<ArrayList<RenriLiaItemBean>?>
            else -> converter.convert(body, type)
        }
    }
}
