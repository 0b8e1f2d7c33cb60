/*
 * Loads the fitting type strings for one equipment of the current tenant. getFittingType posts
 * token and equipment_id to a tenant-scoped path and parses the reply as ApiResponse<List<String>>
 * through FittingTypeToken. It returns only what unwrapData yields from that response.
 */
package app.equipment.fitting.pop

import com.mitara.base.ext.unwrapData
import app.net.http.ApiEndpoint
import app.core.module.popup.options.SelectOptionsHolder
import app.user.session.UserInfoStore
import com.mitara.slms.bean.ApiResponse
import http.request.post.PostRequest
import java.lang.reflect.GenericArrayType
import okhttp3.Response

class FittingListFilterRepository : SelectOptionsHolder() {
    /**
     * Sent as equipment_id. Set it before calling getFittingType, because it is read at call time
     * and may be null.
     */
    var equipmentId: String? = null

    suspend fun getFittingType(): List<String>? {
        // The path is relative and is joined to request.getBaseUrl() when posting, e.g. "/dc/" + path
        // segment + endpoint.
        val url = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.GET_FITTING_TYPE)
            .toString()
        val request = PostRequest()
        request.addParam2("token", UserInfoStore.getToken())
        request.addParam2("equipment_id", equipmentId)
        val response = request.getService().post("${request.getBaseUrl()}$url", request.getParams(), request.params2)
        val converter = request.getConverter()
        val body = converter.encode(response)
        // FittingTypeToken gives a parameterized type, so none of the first three branches match
        // and converter.parse builds the result.
        val type = FittingTypeToken().type
        // Plain text, raw bytes and the raw response are returned without the converter.
        val result: ApiResponse<List<String>?> = if (type == String::class.java) {
            body?.string() as ApiResponse<List<String>?>
        } else if (type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful) {
            body?.bytes() as ApiResponse<List<String>?>
        } else if (type == Response::class.java) {
            response as ApiResponse<List<String>?>
        } else {
            converter.parse(body, type)
        }
        // The raw ApiResponse is not returned to callers; they get only what unwrapData yields
        // from it.
        return result.unwrapData()
    }

}
