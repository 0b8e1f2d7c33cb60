/*
 * Posts a tenant-scoped request for one equipment's custom groups and parses the JSON reply into
 * an ApiResponse. The URL is built from the tenant id and the endpoint constant. The token and the
 * three caller values go in as form parameters. The body taken from the converter is then parsed
 * with a Gson type token that keeps the generic list type.
 */
package app.equipment.info

import app.core.module.popup.options.SelectOptionsHolder as BaseDataSource
import app.net.http.ApiEndpoint
import app.user.session.UserInfoStore
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CustomGroup
import http.request.JsonConverter
import http.request.post.PostRequest
import com.google.gson.reflect.TypeToken as TypeHolder
import retrofit2.Response as RetrofitResponse
import okhttp3.Response
import okhttp3.ResponseBody
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type

/**
 * Repository for the data of a single equipment.
 */
class EquipmentInfoRepository : BaseDataSource() {

    suspend fun getEquipmentCustomGroupList(
        dataType: String?,
        operation: String?,
        id: String?
    ): ApiResponse<List<CustomGroup>?> {
        // The path is "/dc/" plus the tenant id plus the endpoint; the base URL is prepended when
        // posting.
        val url = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.GET_EQUIPMENT_CUSTOM_GROUP_LIST)
            .toString()

        val request = PostRequest()
        // The session token is read on every call, so each request carries whatever token the
        // store holds at that moment.
        request.addParam2("token", UserInfoStore.getToken())
        request.addParam2("data_type", dataType)
        request.addParam2("operation", operation)
        request.addParam2("id", id)

        val response = request.getService().post(
            StringBuilder().append(request.getBaseUrl()).append(url).toString(),
            request.getParams(),
            request.params2
        )
        val converter: JsonConverter = request.getConverter()
        val body: ResponseBody? = converter.encode(response)
        val type: Type = CustomGroupListType().type
        // Strings, byte arrays and the raw response are returned without conversion
        return when {
            type == String::class.java ->
                body?.string() as ApiResponse<List<CustomGroup>?>
            type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful ->
                body?.bytes() as ApiResponse<List<CustomGroup>?>
            type == Response::class.java ->
                response as ApiResponse<List<CustomGroup>?>
            else -> converter.parse(body, type)
        }
    }

    /**
     * Subclassing TypeToken captures ApiResponse<List<CustomGroup>>, so Gson parsing keeps the
     * CustomGroup element type instead of losing it to erasure.
     */
    private class CustomGroupListType : TypeHolder<ApiResponse<List<CustomGroup>>>()
}
