package app.approval.backnode

import http.request.post.PostRequest
import app.core.module.popup.options.SelectOptionsHolder
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.BackNode
import retrofit2.Response as o0O0O00
import okhttp3.Response as o0000
import java.lang.reflect.GenericArrayType

class BackNodeRepository : SelectOptionsHolder() {

    suspend fun getBackNodeList(businessId: String): ApiResponse<List<BackNode>?> {
        val request = PostRequest()
        request.addParam("businessId", businessId)
        val service = request.service()
        val url = request.baseUrl + "/flow/flow/deployment"
        val response: o0O0O00 = service.execute(url, request.params(), request.headers)
        val converter = request.converter()
        val body = converter.body(response)
        // The full generic type, kept by the token subclass, decides which return path below is
        // taken.
        val type = BackNodeListToken().type
        // Raw text, raw bytes and the raw response skip the converter
        return if (type == String::class.java) {
            body?.OooOOo0() as ApiResponse<List<BackNode>?>
        } else if (type is GenericArrayType
            && type.genericComponentType == Byte::class.javaPrimitiveType && response.OooO00o()
        ) {
            body?.OooO0O0() as ApiResponse<List<BackNode>?>
        } else if (type == o0000::class.java) {
            response as ApiResponse<List<BackNode>?>
        } else {
            // Every other type goes through the request's converter with the full generic type.
            converter.convert(body, type)
        }
    }
}
