/*
 * Fetches the fitting-use list for a warning and a work order through a POST under the tenant's
 * /dc/ path. It returns the parsed ApiResponse without unwrapping it, so callers receive the whole
 * response object. The helper's converter encodes the raw reply, which is then parsed against the
 * TypeToken type declared at the end.
 */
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

    suspend fun getFittingUseList(businessWarningId: String?, workOrderId: String?): ApiResponse<List<DorsaVelBean>?> {
        val tenantId = UserInfoStore.tenantId
        val path = buildString {
            append("/dc/")
            append(tenantId)
            append(ApiEndpoint.GET_FITTING_USE_LIST)
        }
        val postRequest = PostRequest()
        // Either id may be null. Each goes to addParam2 unchanged along with the token, and
        // params2 carries them to post.
        postRequest.addParam2("token", UserInfoStore.getToken())
        postRequest.addParam2("business_warning_id", businessWarningId)
        postRequest.addParam2("workOrderId", workOrderId)
        val result = postRequest.getService().post("${postRequest.getBaseUrl()}$path", postRequest.getParams(), postRequest.params2)
        val converter = postRequest.getConverter()
        val responseBody = converter.encode(result)
        // FittingUseListResponseType yields the parameterized ApiResponse<List<DorsaVelBean>?>,
        // which matches none of the first three branches, so the body is parsed by
        // converter.parse.
        val type = FittingUseListResponseType().type
        // Convert the raw result according to the requested response type
        return when {
            type === String::class.java ->
                responseBody?.string() as ApiResponse<List<DorsaVelBean>?>
            // Bytes are returned only on success. Any other result goes through converter.parse.
            type is GenericArrayType && type.genericComponentType === Byte::class.javaPrimitiveType && result.isSuccessful ->
                responseBody?.bytes() as ApiResponse<List<DorsaVelBean>?>
            type === HttpResponse::class.java ->
                result as ApiResponse<List<DorsaVelBean>?>
            else ->
                converter.parse(responseBody, type) as ApiResponse<List<DorsaVelBean>?>
        }
    }

    //==================== FittingUseListResponseType ============
    class FittingUseListResponseType : TypeHolder<ApiResponse<List<DorsaVelBean>?>>()
}
