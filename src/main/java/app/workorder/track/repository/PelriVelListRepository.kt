/*
 * Fetches the processing track of a work order for the current tenant by posting form parameters
 * and parsing the reply into an ApiResponse holding a list of PelriVel. The parameters are
 * collected with addParam2 on a PostRequest and posted through its service with the base URL
 * prepended. The same request's converter then encodes the raw response and parses it.
 */
package app.workorder.track.repository

import app.net.http.ApiEndpoint
import app.core.module.popup.options.SelectOptionsHolder
import app.user.session.UserInfoStore
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.PelriVel
import http.request.post.PostRequest
import com.google.gson.reflect.TypeToken
import okhttp3.Response
import java.lang.reflect.GenericArrayType

class PelriVelListRepository() : SelectOptionsHolder() {

    /**
     * 获取工单处理轨迹
     * work_order_id 工单id
     */
    suspend fun getPelriVel(data: String?,work_order_id:String?,map:Boolean,type:Int,display_item:Boolean): ApiResponse<List<PelriVel>> {
        val url = "/dc/${UserInfoStore.tenantId}${ApiEndpoint.GET_WORK_TRACK}"
        val request = PostRequest()
        request.addParam2("token", UserInfoStore.getToken())
        // The data argument is sent under the key "date", and a null here or in work_order_id is
        // handed to addParam2 as is.
        request.addParam2("date",data)
        request.addParam2("work_order_id",work_order_id)
        // The Boolean and Int arguments go to addParam2 without being converted to strings here.
        request.addParam2("map",map)
        request.addParam2("type",type)
        request.addParam2("display_item",display_item)
        // post receives the general params and the params2 map filled above, and suspends until
        // the reply arrives.
        val response = request.getService().post(
            request.getBaseUrl() + url,
            request.getParams(),
            request.params2
        )
        val converter = request.getConverter()
        val responseBody = converter.encode(response)
        // The TypeToken keeps List<PelriVel> so the converter builds PelriVel entries, not
        // untyped maps.
        val responseType = object : TypeToken<ApiResponse<List<PelriVel>>>() {}.type
        // The value of the when is returned directly with no Result wrapper, so errors from post
        // or parse reach the caller as exceptions.
        return when {
            responseType == String::class.java -> responseBody?.string() as ApiResponse<List<PelriVel>>
            responseType is GenericArrayType
                    && responseType.genericComponentType == Byte::class.javaPrimitiveType
                    && response.isSuccessful -> responseBody?.bytes() as ApiResponse<List<PelriVel>>
            responseType == Response::class.java -> response as ApiResponse<List<PelriVel>>
            else -> converter.parse(responseBody, responseType)
        }
    }


}
