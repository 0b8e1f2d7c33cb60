/*
 * Posts the session token and a business warning id to the tenant-scoped serve-quote-contract
 * endpoint and turns the reply into ApiResponse<ServeQuoteContract>. One PostRequest instance
 * supplies the service, base URL, params and converter, so the same instance must be used for
 * every step of the call. The converter first encodes the raw response, then parses that result
 * against the type captured by ApiResponseTypeToken.
 */
package app.order.contract.repository

import app.base.BaseRepository
import app.net.http.ApiEndpoint
import app.user.session.UserInfoStore
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.ServeQuoteContract
import http.request.post.PostRequest
import java.lang.reflect.GenericArrayType
import okhttp3.Response

class ServeQuoteContractLoader : BaseRepository() {

    suspend fun fetchServeQuoteContract(
        businessWarningId: String?,
    ): ApiResponse<ServeQuoteContract> {
        // The path is "/dc/", then the tenant id, then the endpoint path: tenant 7 with endpoint
        // path "/x" gives "/dc/7/x".
        val url = StringBuilder("/dc/").append(UserInfoStore.tenantId).append(ApiEndpoint.GET_SERVE_QUOTE_CONTRACT.path).toString()
        val postRequest = PostRequest()
        postRequest.addParam2("token", UserInfoStore.getToken())
        postRequest.addParam2("business_warning_id", businessWarningId)
        val builtRequest = postRequest.getService()
        val urlAsString = postRequest.getBaseUrl() + (url)
        // The full URL is the request's base URL followed by the tenant path, and both parameter
        // collections are sent.
        val response = builtRequest.post(urlAsString, postRequest.getParams(), postRequest.params2)
        val httpResult = postRequest.getConverter().encode(response)
        val typeToken = ApiResponseTypeToken()
        // Raw string, raw bytes and the raw response are returned as they are; anything else goes through the converter
        val parsed: ApiResponse<ServeQuoteContract> = when {
            typeToken.type == String::class.java -> {
                httpResult?.string() as ApiResponse<ServeQuoteContract>
            }

            // The byte-array case also needs a successful HTTP status; an unsuccessful response
            // falls through to a later case.
            typeToken.type.let { it is GenericArrayType && it.genericComponentType == Byte::class.javaPrimitiveType } && response.isSuccessful -> {
                httpResult?.bytes() as ApiResponse<ServeQuoteContract>
            }

            typeToken.type == Response::class.java -> {
                response as ApiResponse<ServeQuoteContract>
            }

            else -> postRequest.getConverter().parse(httpResult, typeToken.type)
        }
        return parsed
    }


}
