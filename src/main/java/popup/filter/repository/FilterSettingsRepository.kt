/*
 * Saves a list of field names for one filter type through a PUT call, then turns the reply into an
 * ApiResponse and returns its unwrapped data. FilterSettingsResponseType supplies the declared
 * reply type, and that type decides which conversion branch runs.
 */
package popup.filter.repository

import com.mitara.base.ext.unwrapData as extractData
import app.net.http.ApiEndpoint
import app.core.module.popup.options.SelectOptionsHolder
import app.user.session.UserInfoStore
import http.request.put.PutRequest
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.popup.filter.MoreFilterPop.FilterType
import retrofit2.Response as RawResponse
import java.lang.reflect.GenericArrayType

class FilterSettingsRepository : SelectOptionsHolder() {

    suspend fun modifyFilterSettings(type: FilterType, list: List<String>): Any? {

        // The tenant id and token are read when the call runs, so the path and query follow
        // whatever session UserInfoStore holds at that moment.
        val url = "/dc/${UserInfoStore.tenantId}${ApiEndpoint.MODIFY_FILTER_SETTINGS}"
        val request = PutRequest()
        request.addQuery("token", UserInfoStore.getToken())
        request.addQuery("type", type.type)
        request.addQuery("fieldNames", list)
        // The service call depends on which parameter maps are filled
        val result = if (request.bodyParams.isNotEmpty() && request.queryParams.isNotEmpty()) {
            // When both maps have entries, the query and body go out together in one call.
            request.getService().putWithBody(
                "${request.getBaseUrl()}$url",
                request.getParams(),
                request.queryParams,
                request.bodyParams
            )
        } else if (request.bodyParams.isNotEmpty()) {
            request.getService().put("${request.getBaseUrl()}$url", request.getParams(), request.bodyParams)
        } else {
            // This fallback sends only the query map, whether or not it has entries.
            request.getService().putForm("${request.getBaseUrl()}$url", request.getParams(), request.queryParams)
        }
        val converter = request.getConverter()
        val body = converter.encode(result)
        // The TypeToken subclass keeps ApiResponse<Any?> as a parameterized type at runtime. It is
        // not String, not a byte array and not the raw Response class, so only the final
        // converter.parse branch is reached.
        val responseType = FilterSettingsResponseType().type
        val response = if (responseType == String::class.java) {
            body?.string() as ApiResponse<Any?>
        } else if (responseType is GenericArrayType
            && responseType.genericComponentType == Byte::class.javaPrimitiveType && result.isSuccessful()
        ) {
            body?.bytes() as ApiResponse<Any?>
        } else if (responseType == RawResponse::class.java) {
            result as ApiResponse<Any?>
        } else {
            converter.parse(body, responseType) as ApiResponse<Any?>
        }
        // The caller gets whatever extractData yields for the parsed wrapper, typed only as Any?.
        return extractData(response)
    }
}
