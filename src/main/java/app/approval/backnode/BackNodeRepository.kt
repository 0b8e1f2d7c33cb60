/*
 * Fetches back nodes by posting a business id to the flow deployment path and turning the reply
 * into an ApiResponse of BackNode list. One PostRequest supplies the params, service, base URL and
 * converter, so every step reads from the same request object.
 */
package app.approval.backnode

import http.request.post.PostRequest
import app.core.module.popup.options.SelectOptionsHolder
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.BackNode
import okhttp3.Response
import java.lang.reflect.GenericArrayType

class BackNodeRepository : SelectOptionsHolder() {

    suspend fun getBackNodeList(businessId: String?): ApiResponse<List<BackNode>?> {
        val request = PostRequest()
        request.addParam2("businessId", businessId)
        val service = request.getService()
        val url = request.getBaseUrl() + "/flow/flow/deployment"
        // Sends both the request's params map and params2, which holds the businessId.
        val response = service.post(url, request.getParams(), request.params2)
        val converter = request.getConverter()
        val body = converter.encode(response)
        // Taken from the token so the check below and the converter see the whole generic type,
        // not an erased List.
        val type = BackNodeListToken().type
        // Raw text, raw bytes and the raw response skip the converter
        return if (type == String::class.java) {
            body?.string() as ApiResponse<List<BackNode>?>
        } else if (type is GenericArrayType
            && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful
        ) {
            body?.bytes() as ApiResponse<List<BackNode>?>
        } else if (type == Response::class.java) {
            response as ApiResponse<List<BackNode>?>
        } else {
            // The converter parses the encoded body into the token's type.
            converter.parse(body, type)
        }
    }
}
