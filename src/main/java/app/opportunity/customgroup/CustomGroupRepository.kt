package app.opportunity.customgroup

import http.request.post.PostRequest
import app.net.http.ApiEndpoint
import app.base.BaseRepository
import app.user.session.UserInfoStore
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CustomGroup
import okhttp3.Response as o0000
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type

class CustomGroupRepository : BaseRepository() {

    /**
     * The branches below cast their results to the declared return type without checking it.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getCustomGroups(
        operation: String,
        optId: String
    ): ApiResponse<List<CustomGroup>> {
        // The tenant id is appended after "/dc/", so each tenant requests its own path.
        val url =
            ApiEndpoint.GET_BUSINESS_OPPORTUNITY_CUSTOM_GROUP + "/dc/" + UserInfoStore.getTenantId()
        val request = PostRequest()
        request.addParam("token", UserInfoStore.getToken())
        request.addParam("operation", operation)
        request.addParam("id", optId)
        val call = request.build()
        val response = call.execute("${request.baseUrl}$url", request.headers(), request.params)
        val converter = request.converter()
        val body = converter.body(response)
        // The token subclass keeps the full ApiResponse<List<CustomGroup>> type at runtime, which
        // a class literal would lose to erasure.
        val type: Type = CustomGroupListToken().type
        // Strings, byte arrays and the raw response are returned without the converter
        return if (type == String::class.java) {
            body?.OooOOo0() as ApiResponse<List<CustomGroup>>
        } else if (type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.OooO00o()) {
            body?.OooO0O0() as ApiResponse<List<CustomGroup>>
        } else if (type == o0000::class.java) {
            // The response object itself is returned, not its converted body.
            response as ApiResponse<List<CustomGroup>>
        } else {
            converter.convert(body, type)
        }
    }
}
