/*
 * Fetches a page of equipment for the current tenant and parses the reply into an ApiResponse of
 * ListPageData. Caller entries become parts of an UploadRequest. When the request builds a
 * prepared body, that body is sent as one upload; otherwise the separate parts are sent. The body
 * taken from the converter is then parsed with a Gson type token for the paged generic type.
 */
package app.equipment.list

import app.core.module.popup.options.SelectOptionsHolder as BaseDataSource
import app.net.http.ApiEndpoint
import app.user.session.UserInfoStore
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.EquipmentBean
import com.mitara.slms.bean.ListPageData
import http.request.JsonConverter
import com.google.gson.reflect.TypeToken as TypeHolder
import http.request.upload.UploadRequest
import retrofit2.Response as RetrofitResponse
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.RequestBody
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type

/**
 * Repository for the equipment list.
 */
class EquipmentListRepository : BaseDataSource() {
    /**
     * A null collection adds no parts, and the request still goes out with no caller parts.
     */
    suspend fun getEquipmentList(collection: HashMap<String, Any?>?) : ApiResponse<ListPageData<EquipmentBean>?> {
        val url = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.GET_EQUIPMENT_LIST)
            .toString()

        val request = UploadRequest()
        // Each map entry becomes one part under its map key, and null values are handed to addPart
        // unchanged.
        collection?.forEach { (key, value) -> request.addPart(key, value) }

        val requestBody: RequestBody? = request.requestBody
        // A prepared request body is sent as is, otherwise the parameters and parts are sent
        val response = if (requestBody != null) {
            request.getService().uploadFile(
                StringBuilder().append(request.getBaseUrl()).append(url).toString(),
                request.getParams(),
                request.params3,
                requestBody
            )
        } else {
            request.getService().uploadParts(
                StringBuilder().append(request.getBaseUrl()).append(url).toString(),
                request.getParams(),
                request.params3,
                request.parts
            )
        }
        // The body returned by the converter's encode is the one that parse reads below with the
        // captured type.
        val converter: JsonConverter = request.getConverter()
        val body: ResponseBody? = converter.encode(response)
        val type: Type = EquipmentListType().type
        // Strings, byte arrays and the raw response are returned without conversion
        return when {
            type == String::class.java ->
                body?.string() as ApiResponse<ListPageData<EquipmentBean>?>
            type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful ->
                body?.bytes() as ApiResponse<ListPageData<EquipmentBean>?>
            type == Response::class.java ->
                response as ApiResponse<ListPageData<EquipmentBean>?>
            else -> converter.parse(body, type)
        }
    }

    /**
     * Captures the full ApiResponse<ListPageData<EquipmentBean>> type, so parsing keeps the
     * element type of the page.
     */
    private class EquipmentListType : TypeHolder<ApiResponse<ListPageData<EquipmentBean>>>()
}
