/*
 * Fetches the equipment knowledge type list for one device by posting the session token and
 * equipment_id to a tenant-scoped path, then decodes the reply into an ApiResponse and unwraps it
 * with requireData. The same PostRequest builds the parameters, supplies the base URL and service,
 * and provides the converter used to read the body.
 */
package app.equipment.knowledge.filter.repository

import app.core.module.popup.options.SelectOptionsHolder
import com.mitara.base.ext.CommonUtils as MultipleDrawerHelper
import app.net.http.ApiEndpoint
import app.user.session.UserInfoStore
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.VelviViaTypeBean
import com.google.gson.reflect.TypeToken
import http.request.post.PostRequest
import okhttp3.Response
import java.lang.reflect.GenericArrayType

/**
 * Equipment knowledge type data source for filter
 */
class VelviViaTypeRepository : SelectOptionsHolder() {
    suspend fun fetchTypes(deviceId: String?): VelviViaTypeBean? {
        // The path is /dc/, then the tenant id, then the endpoint constant; tenant 42 gives /dc/42
        // followed by the endpoint, and the request's base URL is prefixed later.
        val url = StringBuffer().append("/dc/").append(UserInfoStore.tenantId)
            .append(ApiEndpoint.GET_EQUIPMENT_KNOWLEDGE_TYPE_LIST).toString()
        val request = PostRequest()
        request.addParam2("token", UserInfoStore.getToken())
        request.addParam2("equipment_id", deviceId)
        val response = request.getService().post(StringBuilder().append(request.getBaseUrl()).append(url).toString(),
            request.getParams(), request.params2)
        val converter = request.getConverter()
        val body = converter.encode(response)
        // Because this type is a parameterized ApiResponse, it is neither String, a byte array nor
        // Response, so the when below resolves to converter.parse.
        val type = VelviViaTypeResponseType().type
        // Decode the body according to the expected response type
        val result: ApiResponse<VelviViaTypeBean?> = when {
            type == String::class.java -> body?.string() as ApiResponse<VelviViaTypeBean?>
            type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType
                    && response.isSuccessful -> body?.bytes() as ApiResponse<VelviViaTypeBean?>
            type == Response::class.java -> response as ApiResponse<VelviViaTypeBean?>
            else -> converter.parse(body, type)
        }
        return MultipleDrawerHelper.requireData(result)
    }

    /**
     * A subclass is needed because TypeToken reads its generic argument from the superclass
     * signature at runtime.
     */
    private class VelviViaTypeResponseType : TypeToken<ApiResponse<VelviViaTypeBean?>>()
}
