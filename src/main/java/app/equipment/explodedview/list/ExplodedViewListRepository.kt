/*
 * Fetches the exploded views of one equipment for the current tenant, filtered by a keyword.
 * getExplosiveViewList posts token, equipment_id and key_word to a tenant-scoped path. It then
 * encodes the response through the request's converter and parses it into the type captured by
 * ExplodedViewListTypeToken.
 */
package app.equipment.explodedview.list

import app.net.http.ApiEndpoint
import app.core.module.popup.options.SelectOptionsHolder
import app.user.session.UserInfoStore
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.FileBean
import http.request.post.PostRequest
import java.lang.reflect.GenericArrayType
import okhttp3.Response

class ExplodedViewListRepository : SelectOptionsHolder() {
    suspend fun getExplosiveViewList(equipmentId: String?, keyWord: String?): ApiResponse<ArrayList<FileBean>?> {
        val url = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.GET_EXPLOSIVE_VIEW_LIST)
            .toString()
        val request = PostRequest()
        request.addParam2("token", UserInfoStore.getToken())
        request.addParam2("equipment_id", equipmentId)
        request.addParam2("key_word", keyWord)
        // The relative path is appended to the request's base url, and params2 carries the three
        // fields added above.
        val response = request.getService().post("${request.getBaseUrl()}$url", request.getParams(), request.params2)
        val converter = request.getConverter()
        val body = converter.encode(response)
        // The token yields a parameterized ApiResponse type, which is not String, a generic array
        // or Response, so only the last branch, converter.parse, runs for it.
        val type = ExplodedViewListTypeToken().type
        // Plain text, raw bytes and the raw response are returned without the converter.
        return if (type == String::class.java) {
            body?.string() as ApiResponse<ArrayList<FileBean>?>
        } else if (type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful) {
            body?.bytes() as ApiResponse<ArrayList<FileBean>?>
        } else if (type == Response::class.java) {
            response as ApiResponse<ArrayList<FileBean>?>
        } else {
            converter.parse(body, type)
        }
    }
}
