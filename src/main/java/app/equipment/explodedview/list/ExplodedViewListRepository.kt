package app.equipment.explodedview.list

import app.net.http.ApiEndpoint
import app.core.module.popup.options.SelectOptionsHolder
import app.user.session.UserInfoStore
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.FileBean
import http.request.post.PostRequest
import java.lang.reflect.GenericArrayType
import okhttp3.Response as o0000

class ExplodedViewListRepository : SelectOptionsHolder() {
    /**
     * Unlike the fitting types, this returns the whole response envelope. Null ids or keywords are
     * passed to addParam2 unchanged.
     */
    suspend fun getExplosiveViewList(equipmentId: String?, keyWord: String?): ApiResponse<ArrayList<FileBean>?> {
        val url = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.getPathSegment())
            .append(ApiEndpoint.GET_EXPLOSIVE_VIEW_LIST)
            .toString()
        val request = PostRequest()
        request.addParam2("token", UserInfoStore.getToken())
        request.addParam2("equipment_id", equipmentId)
        request.addParam2("key_word", keyWord)
        val response = request.service().post("${request.baseUrl}$url", request.headers(), request.params)
        val converter = request.converter()
        val body = converter.body(response)
        // The token subclass carries the full generic type to the converter.
        val type = ExplodedViewListTypeToken().type
        // Plain text, raw bytes and the raw response are returned without the converter.
        return if (type == String::class.java) {
            body?.OooOOo0() as ApiResponse<ArrayList<FileBean>?>
        } else if (type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.OooO00o()) {
            body?.OooO0O0() as ApiResponse<ArrayList<FileBean>?>
        } else if (type == o0000::class.java) {
            response as ApiResponse<ArrayList<FileBean>?>
        } else {
            converter.convert(body, type)
        }
    }
}
