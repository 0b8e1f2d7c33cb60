package app.order.contract.repository

import app.base.BaseRepository
import app.net.http.ApiEndpoint
import app.user.session.UserInfoStore
import app.util.text.TextBuildHelper
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.ServeQuoteContract
import http.request.post.PostRequest
import java.lang.reflect.GenericArrayType
import okhttp3.Response as o0000

class ServeQuoteContractLoader : BaseRepository() {

    suspend fun fetchServeQuoteContract(
        businessWarningId: String,
    ): ApiResponse<ServeQuoteContract> {
        // URL is the contract endpoint path appended to "/dc/" followed by the current tenant id.
        val url = TextBuildHelper.appendSourceValue(ApiEndpoint.GET_SERVE_QUOTE_CONTRACT, StringBuilder("/dc/").append(UserInfoStore.tenantId))
        val postRequest = PostRequest()
        // Adds the session token and the business_warning_id parameter to the request.
        val builtRequest = TextBuildHelper.buildParameters(UserInfoStore, postRequest, "token", "business_warning_id", businessWarningId)
        val urlAsString = TextBuildHelper.buildUrl(postRequest, StringBuilder(), url)
        val response = builtRequest.post(urlAsString, postRequest.params, postRequest.params2)
        val httpResult = postRequest.converter.encode(response)
        // The token keeps the full generic type ApiResponse<ServeQuoteContract> at runtime, so the
        // converter can parse into it.
        val typeToken = ApiResponseTypeToken()
        // Raw string, raw bytes and the raw response are returned as they are; anything else goes through the converter
        val parsed: ApiResponse<ServeQuoteContract> = when {
            typeToken.type == String::class.java -> {
                httpResult?.OooOOo0() as ApiResponse<ServeQuoteContract>
            }

            // The byte-array branch needs both the array type and the response check; failing
            // either falls through to the converter.
            typeToken.type.let { it is GenericArrayType && it.genericComponentType == Byte::class.javaPrimitiveType } && response.OooO00o() -> {
                httpResult?.OooO0O0() as ApiResponse<ServeQuoteContract>
            }

            typeToken.type == o0000::class.java -> {
                response as ApiResponse<ServeQuoteContract>
            }

            else -> postRequest.converter.parse(httpResult, typeToken.type)
        }
        return parsed
    }


}
