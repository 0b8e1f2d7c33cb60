/*
 * Fetches the after-sales agent red dot by POSTing to a tenant-scoped path with the session token,
 * then decodes the reply. The expected type comes from AfterSalesAgentRedDotTypeToken. The when
 * block returns raw text, bytes or the Response only for those exact types; for any other type,
 * the request's converter parses the body.
 */
package app.order.aftersales.reddot

import app.net.http.ApiEndpoint
import app.base.BaseRepository
import app.user.session.UserInfoStore
import com.mitara.slms.bean.AfterSalesAgentRedDot
import com.mitara.slms.bean.ApiResponse
import http.request.post.PostRequest
import java.lang.reflect.GenericArrayType
import okhttp3.Response

class AfterSalesAgentRedDotRepository : BaseRepository() {
    suspend fun getAfterSalesAgentRedDot(): ApiResponse<AfterSalesAgentRedDot?> {
        // Relative path is /dc/, then the current tenant id, then the endpoint constant; the base
        // URL is prepended when fullUrl is built.
        val url = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.GET_AFTER_SALES_AGENT_RED_DOT)
            .toString()
        val request = PostRequest()
        request.addParam2("token", UserInfoStore.getToken())
        val service = request.getService()
        val fullUrl = StringBuilder().append(request.getBaseUrl()).append(url).toString()
        // The token lives in params2, which post receives as its third argument, separate from
        // getParams().
        val params = request.params2
        val headers = request.getParams()
        val response = service.post(fullUrl, headers, params)
        val converter = request.getConverter()
        val body = converter.encode(response)
        val type = AfterSalesAgentRedDotTypeToken().type
        // Decode the response according to the requested result type
        return when {
            type == String::class.java ->
                body?.string() as ApiResponse<AfterSalesAgentRedDot?>
            type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful ->
                body?.bytes() as ApiResponse<AfterSalesAgentRedDot?>
            type == Response::class.java ->
                response as ApiResponse<AfterSalesAgentRedDot?>
            else -> converter.parse(body, type)
        }
    }
}
