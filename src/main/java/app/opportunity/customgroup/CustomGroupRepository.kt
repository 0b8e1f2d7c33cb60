/*
 * Fetches the custom groups of a business opportunity by posting to an endpoint scoped to the
 * tenant and decoding the reply. The post carries the session token plus the caller's operation
 * and id. The response body passes through the request's converter, and the type captured by
 * CustomGroupListToken decides how the result is built.
 */
package app.opportunity.customgroup

import http.request.post.PostRequest
import app.net.http.ApiEndpoint
import app.base.BaseRepository
import app.user.session.UserInfoStore
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CustomGroup
import okhttp3.Response
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type

class CustomGroupRepository : BaseRepository() {

    @Suppress("UNCHECKED_CAST")
    suspend fun getCustomGroups(
        operation: String,
        optId: String
    ): ApiResponse<List<CustomGroup>> {
        // The session's tenant id sits between the prefix and the endpoint path, so the session
        // store must be filled before this runs.
        val url =
            "/dc/" + UserInfoStore.tenantId + ApiEndpoint.GET_BUSINESS_OPPORTUNITY_CUSTOM_GROUP
        val request = PostRequest()
        request.addParam2("token", UserInfoStore.getToken())
        request.addParam2("operation", operation)
        request.addParam2("id", optId)
        // The full address is the request's base URL followed by the tenant path, and both
        // parameter sets go with the post.
        val response = request.getService().post("${request.getBaseUrl()}$url", request.getParams(), request.params2)
        val converter = request.getConverter()
        val body = converter.encode(response)
        val type: Type = CustomGroupListToken().type
        // Strings, byte arrays and the raw response are returned without the converter
        return if (type == String::class.java) {
            body?.string() as ApiResponse<List<CustomGroup>>
        } else if (type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful) {
            body?.bytes() as ApiResponse<List<CustomGroup>>
        } else if (type == Response::class.java) {
            response as ApiResponse<List<CustomGroup>>
        } else {
            // The converter turns the encoded body into the typed response, guided by the captured
            // generic type.
            converter.parse(body, type)
        }
    }
}
