/*
 * Fetches a customer's custom field groups from a tenant-scoped endpoint. getCustomerCustomInfo
 * builds the path from the tenant id, fills a PostRequest with the session token, operation and
 * id, posts it, and passes the response to the request's converter. The final when chooses how to
 * build the result from the type token's type, and by default parses the encoded body into an
 * ApiResponse of CustomGroup lists.
 */
package app.customer.info

import app.core.module.popup.options.SelectOptionsHolder
import app.net.http.ApiEndpoint
import app.user.session.UserInfoStore
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CustomGroup
import com.google.gson.reflect.TypeToken
import http.request.post.PostRequest
import retrofit2.Response as RawResponse
import java.lang.reflect.GenericArrayType

class CustomerInfoRepository : SelectOptionsHolder() {

    /**
     * Subclassing TypeToken keeps the generic ApiResponse<List<CustomGroup>> type readable at
     * runtime.
     */
    class CustomInfoTypeToken : TypeToken<ApiResponse<List<CustomGroup>>>()

    suspend fun getCustomerCustomInfo(operation: String, id: String): ApiResponse<List<CustomGroup>?> {
        /**
         * The path is "/dc/" + tenant id + endpoint, and the post call puts the base URL in front
         * of it.
         */
        val url = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.GET_CUSTOMER_CUSTOM_INFO)
            .toString()
        val request = PostRequest()
        // 请求参数
        request.addParam2("token", UserInfoStore.getToken())
        request.addParam2("operation", operation)
        request.addParam2("id", id)
        val response = request.getService().post(
            "${request.getBaseUrl()}$url",
            request.getParams(),
            request.params2
        )
        val converter = request.getConverter()
        /**
         * The encoded body is nullable, which is why the branches below use safe calls on it.
         */
        val body = converter.encode(response)
        val type = CustomInfoTypeToken().type
        return when {
            type == String::class.java -> body?.string() as ApiResponse<List<CustomGroup>?>
            type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType
                    && response.isSuccessful -> body?.bytes() as ApiResponse<List<CustomGroup>?>
            type == RawResponse::class.java -> response as ApiResponse<List<CustomGroup>?>
            else -> converter.parse(body, type)
        }
    }
}
