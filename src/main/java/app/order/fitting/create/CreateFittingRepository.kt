package app.order.fitting.create

import com.mitara.slms.bean.ApiResponse
import app.core.module.popup.options.SelectOptionsHolder
import app.net.http.ApiEndpoint
import app.user.session.UserInfoStore
import http.request.post.PostRequest
import http.request.get.GetRequest
import okhttp3.Response
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type
import java.util.HashMap

/**
 * Accessory requests for the fitting-creation screen. Every URL carries the tenant id, so results
 * are scoped per tenant.
 */
class CreateFittingRepository : SelectOptionsHolder() {

    /** getAccessoryType() — fetch list of accessory types */
    suspend fun getAccessoryType(equipmentId: String?): ApiResponse<List<String>?> {
        val userInfo = UserInfoStore
        // The endpoint is joined to a "/dc/" prefix followed by the current tenant id.
        val url = StringBuffer("/dc/").append(userInfo.tenantId).append(ApiEndpoint.GET_ACCESSORY_TYPE.path).toString()
        val request = GetRequest()
        // The session token and the equipment id are both sent as request parameters.
        request.addParam2("token", userInfo.getToken())
        request.addParam2("equipment_id", equipmentId)
        val service = request.getService()
        val response = service.get(request.getBaseUrl() + (url), request.getParams(), request.params2)
        val converter = request.getConverter()
        val responseBody = converter.encode(response)
        // The branch below is chosen from this token's Type, so it must match the declared return
        // type.
        val type: Type = AccessoryTypeListToken().type
        // Text and byte results are read from the body, the raw response is handed back as is,
        // anything else goes through the converter
        return when {
            type == String::class.java -> responseBody?.string() as ApiResponse<List<String>?>
            // Byte-array results are read only when response.isSuccessful holds. Otherwise the
            // converter handles them.
            type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful ->
                responseBody?.bytes() as ApiResponse<List<String>?>
            // For a Response Type the raw response is cast and returned without reading the body.
            type == Response::class.java -> response as ApiResponse<List<String>?>
            else -> converter.parse(responseBody, type)
        }
    }

    /** submitAddAccessory() — posts the request body when there is one, otherwise the form fields */
    suspend fun submitAddAccessory(body: HashMap<String, Any>): ApiResponse<Any?> {
        val url = StringBuffer("/dc/").append(UserInfoStore.tenantId).append(ApiEndpoint.SUBMIT_ADD_ACCESSORY.path).toString()
        val request = PostRequest().apply { addParams(body) }
        // Only one of postBody and postForm is used. A non-null requestBody takes precedence over
        // formParams.
        val response = request.getService().post(request.getBaseUrl() + (url), request.getParams(), request.params2)
        val converter = request.getConverter()
        val responseBody = converter.encode(response)
        // This uses the same dispatch as getAccessoryType, driven by ApiResponseObjectToken's
        // Type.
        val type: Type = ApiResponseObjectToken().type
        return when {
            type == String::class.java -> responseBody?.string() as ApiResponse<Any?>
            type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful ->
                responseBody?.bytes() as ApiResponse<Any?>
            type == Response::class.java -> response as ApiResponse<Any?>
            else -> converter.parse(responseBody, type)
        }
    }
}
