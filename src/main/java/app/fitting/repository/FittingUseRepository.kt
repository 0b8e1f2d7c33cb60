package app.fitting.repository

import app.core.module.popup.options.SelectOptionsHolder
import app.net.http.ApiEndpoint
import app.user.session.UserInfoStore
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.DorsaVelBean
import retrofit2.Response as HttpResponse
import http.request.post.PostRequest
import com.google.gson.reflect.TypeToken as TypeHolder
import java.lang.reflect.GenericArrayType

@Suppress("UNCHECKED_CAST")
class FittingUseRepository : SelectOptionsHolder() {

    /**
     * The whole ApiResponse is returned without unwrapping, so callers inspect it themselves.
     */
    suspend fun getFittingUseList(businessWarningId: String?, workOrderId: String): ApiResponse<List<DorsaVelBean>?> {
        val tenantId = UserInfoStore.tenantId
        // The path is "/dc/" plus the tenant id plus the endpoint. For example, tenant "42" gives
        // "/dc/42" followed by GET_FITTING_USE_LIST.
        val path = buildString {
            append("/dc/")
            append(tenantId)
            append(ApiEndpoint.GET_FITTING_USE_LIST)
        }
        val postRequest = PostRequest()
        postRequest.add("token", UserInfoStore.token)
        postRequest.add("business_warning_id", businessWarningId)
        postRequest.add("workOrderId", workOrderId)
        val result = postRequest.service().send("${postRequest.baseUrl}$path", postRequest.headers(), postRequest.params)
        val converter = postRequest.converter()
        val responseBody = converter.responseBody(result)
        val type = FittingUseListResponseType().type
        // Convert the raw result according to the requested response type
        return when {
            type === String::class.java ->
                responseBody?.string() as ApiResponse<List<DorsaVelBean>?>
            // Bytes are returned only on success. Any other result goes through converter.convert.
            type is GenericArrayType && type.genericComponentType === Byte::class.javaPrimitiveType && result.isSuccessful() ->
                responseBody?.bytes() as ApiResponse<List<DorsaVelBean>?>
            type === HttpResponse::class.java ->
                result as ApiResponse<List<DorsaVelBean>?>
            else ->
                converter.convert(responseBody, type) as ApiResponse<List<DorsaVelBean>?>
        }
    }

    //==================== FittingUseListResponseType ============
    class FittingUseListResponseType : TypeHolder<ApiResponse<List<DorsaVelBean>?>>()
}
