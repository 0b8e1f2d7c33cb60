/*
 * Posts an address-suggestion search and turns the HTTP response into a typed result. Form
 * parameters are added to a PostRequest and sent through its service to the base URL plus the
 * endpoint path. The body produced by the converter is then returned raw or parsed, depending on a
 * generic type captured by a TypeToken subclass.
 */
package app.ui.map.selection

import app.net.http.ApiEndpoint
import app.core.module.popup.options.SelectOptionsHolder
import http.request.post.PostRequest
import com.google.gson.reflect.TypeToken
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.SuggestionBean
import java.lang.reflect.GenericArrayType
import okhttp3.Response

class MapSelectionRepository : SelectOptionsHolder() {
    /**
     * The casts in the when branches below cannot be checked at runtime because generic types are
     * erased.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun searchSuggestionAddress(name: String, region: String = "全国", cityLimit: Boolean = false, lat: String? = null, lng: String? = null): ApiResponse<List<SuggestionBean>?> {
        val path = ApiEndpoint.SEARCH_SUGGESTION_ADDRESS.path
        val request = PostRequest()
        request.addParam2("q_name", name)
        request.addParam2("region", region)
        request.addParam2("city_limit", cityLimit)
        request.addParam2("lat", lat)
        request.addParam2("lng", lng)
        val service = request.getService()
        val url = request.getBaseUrl() + path
        val response = service.post(url, request.getParams(), request.params2)
        val converter = request.getConverter()
        val body = converter.encode(response)
        // The captured type is the parameterized ApiResponse type, so in practice the result comes
        // from converter.parse.
        val type = SuggestionResponseType().type
        // 字符串、字节数组和原始响应直接返回，其余类型交给转换器解析
        return when {
            type == String::class.java -> body?.string() as ApiResponse<List<SuggestionBean>?>
            // Raw bytes are returned only when the response was successful.
            type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful ->
                body?.bytes() as ApiResponse<List<SuggestionBean>?>
            type == Response::class.java -> response as ApiResponse<List<SuggestionBean>?>
            else -> converter.parse(body, type)
        }
    }

    /**
     * Subclassing TypeToken keeps the generic arguments available at runtime despite erasure.
     */
    class SuggestionResponseType : TypeToken<ApiResponse<List<SuggestionBean>?>>()
}
