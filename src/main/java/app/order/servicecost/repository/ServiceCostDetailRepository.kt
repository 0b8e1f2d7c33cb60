package app.order.servicecost.repository

import app.base.BaseRepository
import app.net.http.ApiEndpoint
import okhttp3.Response as HttpResult
import app.user.session.UserInfoStore
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CostItem
import http.request.delete.DeleteRequest
import http.request.post.PostRequest
import java.lang.reflect.GenericArrayType

/**
 * Every request targets a tenant-scoped path and sends the session token alongside the id.
 */
class ServiceCostDetailRepository : BaseRepository() {

    suspend fun deleteCost(id:String?) : ApiResponse<Any?> {
        // The relative path is "/dc/" + tenant id + endpoint, and api.baseUrl is prefixed when
        // sending. With tenant "42", the path starts "/dc/42".
        val url = buildString {
            append("/dc/")
            append(UserInfoStore.tenantId)
            append(ApiEndpoint.DELETE_COST)
        }
        val api = DeleteRequest()
        // Token and id both go into the body, so sendWithParams runs only if bodyParams stays
        // empty.
        api.addBody("token", UserInfoStore.getToken())
        api.addBody("id", id)
        // Pick the service call by which parameter maps are filled
        val response = if (api.bodyParams.isNotEmpty() && api.queryParams.isNotEmpty()) {
            api.getService().deleteWithFields("${api.getBaseUrl()}$url", api.getParams(), api.queryParams, api.bodyParams)
        } else if (api.bodyParams.isNotEmpty()) {
            api.getService().deleteWithBody("${api.getBaseUrl()}$url", api.getParams(), api.bodyParams)
        } else {
            api.getService().fetch("${api.getBaseUrl()}$url", api.getParams(), api.queryParams)
        }
        val converter = api.getConverter()
        val body = converter.encode(response)
        // The token subclass keeps the full generic type at runtime, so converter.parse can
        // build the target type.
        val type = ApiResponseObjectToken().type
        // Raw string, raw bytes and the response itself are handed back unconverted
        return when {
            type == String::class.java -> body?.string() as ApiResponse<Any?>
            // Bytes are returned only for a successful response; a failed one falls through to
            // converter.parse.
            type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful ->
                body?.bytes() as ApiResponse<Any?>
            type == HttpResult::class.java -> response as ApiResponse<Any?>
            else -> converter.parse(body, type)
        }
    }

    suspend fun getCostInfo(id:String): ApiResponse<CostItem.Cost?> {
        val url = buildString {
            append("/dc/")
            append(UserInfoStore.tenantId)
            append(ApiEndpoint.GET_COST_INFO)
        }
        val api = PostRequest()
        api.addParam2("token", UserInfoStore.getToken())
        api.addParam2("id", id)
        val response = api.getService().post("${api.getBaseUrl()}$url", api.getParams(), api.params2)
        val converter = api.getConverter()
        val body = converter.encode(response)
        val type = ApiResponseCostToken().type
        // Raw string, raw bytes and the response itself are handed back unconverted
        return when {
            type == String::class.java -> body?.string() as ApiResponse<CostItem.Cost?>
            // A failed response skips the byte branch and is converted like JSON.
            type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful ->
                body?.bytes() as ApiResponse<CostItem.Cost?>
            type == HttpResult::class.java -> response as ApiResponse<CostItem.Cost?>
            else -> converter.parse(body, type)
        }
    }
}
