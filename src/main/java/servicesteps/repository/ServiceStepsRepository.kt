/*
 * Sends add, delete and edit requests for service steps to a tenant-scoped path and decodes each
 * reply into an ApiResponse. Every method builds its path from the session tenant id and an
 * endpoint constant, and creates a request object for its HTTP verb. It picks a service call
 * according to which parameter maps are filled, then hands the raw response to the request's
 * converter. The methods keep no shared state beyond the session values they read, so each call
 * stands alone.
 */
package servicesteps.repository

import app.net.http.ApiEndpoint as ApiUrls
import app.base.BaseRepository
import app.user.session.AppConfig as UserSession
import http.request.delete.DeleteRequest
import http.request.post.PostRequest
import http.request.put.PutRequest
import com.google.gson.reflect.TypeToken as TypeReference
import com.mitara.slms.bean.ApiResponse

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type

import okhttp3.Response

class ServiceStepsRepository : BaseRepository() {

    /**
     * The map is added to the request with addParams, and the post call then sends getParams and
     * params2 from that same request object.
     */
    suspend fun addServiceSteps(maps: HashMap<String, Any>): ApiResponse<Any?> {
        // The path is "/dc/", then the tenant id, then the endpoint constant; with tenant id t1 it
        // starts "/dc/t1". The base URL is prefixed only at the service call.
        val url = StringBuffer("/dc/")
            .append(UserSession.getTenantId())
            .append(ApiUrls.ADD_SERVICE_STEPS)
            .toString()
        val request = PostRequest().apply { addParams(maps) }
        val response = request.getService().post("${request.getBaseUrl()}$url", request.getParams(), request.params2)
        val converter = request.getConverter()
        val responseBody = converter.encode(response)
        // The anonymous TypeReference subclass keeps the generic argument, so this type carries
        // ApiResponse<Any?> rather than the erased class.
        val type: Type = object : TypeReference<ApiResponse<Any?>>() {}.type
        // Decoding follows the target type. String and byte-array targets come from the body, the
        // byte-array one only when response.isSuccessful holds. A Response target takes the response
        // itself; anything else goes through the converter.
        return when {
            type == String::class.java -> responseBody?.string() as ApiResponse<Any?>
            type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful ->
                responseBody?.bytes() as ApiResponse<Any?>
            type == Response::class.java -> response as ApiResponse<Any?>
            else -> converter.parse(responseBody, type)
        }
    }

    suspend fun deleteServiceSteps(id: String): ApiResponse<Any?> {
        val url = StringBuffer("/dc/")
            .append(UserSession.getTenantId())
            .append(ApiUrls.DELETE_SERVICE_STEPS)
            .toString()
        val request = DeleteRequest()
        // Token and id are added only as query parameters; the branch below picks the service call
        // from which of the body and query maps are non-empty.
        request.addQuery("token", UserSession.getToken())
        request.addQuery("id", id)
        // The combined check must come first, because the body-only test would also match when
        // both maps hold entries; with only queries filled, the request goes through fetch.
        val response = if (request.bodyParams.isNotEmpty() && request.queryParams.isNotEmpty()) {
            request.getService().deleteWithFields("${request.getBaseUrl()}$url", request.getParams(), request.queryParams, request.bodyParams)
        } else if (request.bodyParams.isNotEmpty()) {
            request.getService().deleteWithBody("${request.getBaseUrl()}$url", request.getParams(), request.bodyParams)
        } else {
            request.getService().fetch("${request.getBaseUrl()}$url", request.getParams(), request.queryParams)
        }
        val converter = request.getConverter()
        val responseBody = converter.encode(response)
        val type: Type = object : TypeReference<ApiResponse<Any?>>() {}.type
        return when {
            type == String::class.java -> responseBody?.string() as ApiResponse<Any?>
            type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful ->
                responseBody?.bytes() as ApiResponse<Any?>
            type == Response::class.java -> response as ApiResponse<Any?>
            else -> converter.parse(responseBody, type)
        }
    }

    suspend fun editServiceSteps(maps: HashMap<String, Any>): ApiResponse<Any?> {
        val url = StringBuffer("/dc/")
            .append(UserSession.getTenantId())
            .append(ApiUrls.EDIT_SERVICE_STEPS)
            .toString()
        val request = PutRequest()
        // The edit fields from the map are added as queries, not as body parameters.
        request.addQueries(maps)
        // The selection works as in delete: both maps non-empty uses putWithBody with both maps,
        // body alone uses put, and otherwise putForm sends the query map.
        val response = if (request.bodyParams.isNotEmpty() && request.queryParams.isNotEmpty()) {
            request.getService().putWithBody("${request.getBaseUrl()}$url", request.getParams(), request.queryParams, request.bodyParams)
        } else if (request.bodyParams.isNotEmpty()) {
            request.getService().put("${request.getBaseUrl()}$url", request.getParams(), request.bodyParams)
        } else {
            request.getService().putForm("${request.getBaseUrl()}$url", request.getParams(), request.queryParams)
        }
        val converter = request.getConverter()
        val responseBody = converter.encode(response)
        val type: Type = object : TypeReference<ApiResponse<Any?>>() {}.type
        return when {
            type == String::class.java -> responseBody?.string() as ApiResponse<Any?>
            type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful ->
                responseBody?.bytes() as ApiResponse<Any?>
            type == Response::class.java -> response as ApiResponse<Any?>
            else -> converter.parse(responseBody, type)
        }
    }
}
