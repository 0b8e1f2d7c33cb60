/*
 * Sends the chosen filter fields of the current form as a PUT request and returns the unwrapped
 * server reply. formId must be set before modifyFilterSettings runs, since it is read straight
 * into the request body. The ids of the given DCData items become the selectFieldId list, and a
 * null list sends an empty one. The call result is encoded by the request's converter and then
 * decoded back into ApiResponse, using the type from ApiResponseTypeToken.
 */
package app.customform.morefilter.repository

import app.net.http.ApiEndpoint
import app.core.module.popup.options.SelectOptionsHolder
import com.mitara.base.ext.unwrap as unwrapResponse
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.DCData
import http.request.put.PutRequest
import retrofit2.Response
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type

class FilterSettingsRepository : SelectOptionsHolder() {
    var formId: String? = null

    suspend fun modifyFilterSettings(selectFieldId: List<DCData>?): Any? {
        // Null ids are kept, so the list has one entry per item, in input order.
        val arrayList = ArrayList<Any?>()
        if (selectFieldId != null) {
            for (data in selectFieldId) {
                arrayList.add(data.id)
            }
        }
        val formMap = HashMap<String, Any?>()
        formMap["formId"] = this.formId
        formMap["selectFieldId"] = arrayList
        val path = ApiEndpoint.MODIFY_CUSTOM_FORM_FILTER_SETTINGS.path
        val request = PutRequest()
        // Both entries go into the request body, in HashMap iteration order rather than insertion
        // order.
        formMap.forEach { (key, value) -> request.addBody(key, value) }
        // Query and body when both are set, otherwise only the filled map is sent
        val result = if (request.queryParams.isNotEmpty() && request.bodyParams.isNotEmpty()) {
            request.getService().putWithBody(
                "${request.getBaseUrl()}$path",
                request.getParams(),
                request.queryParams,
                request.bodyParams
            )
        } else if (request.queryParams.isNotEmpty()) {
            request.getService().putForm(
                "${request.getBaseUrl()}$path",
                request.getParams(),
                request.queryParams
            )
        } else {
            request.getService().put(
                "${request.getBaseUrl()}$path",
                request.getParams(),
                request.bodyParams
            )
        }
        // The same converter encodes the raw call result here and parses it back below.
        val converter = request.getConverter()
        val body = converter.encode(result)
        // This type picks the decoding. String reads text, and a byte array reads bytes only on
        // success. Response keeps the raw result, and anything else goes through the
        // converter.
        val type: Type = ApiResponseTypeToken().type
        val response = if (type == String::class.java) {
            body?.string() as ApiResponse<Any?>
        } else if (type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && result.isSuccessful()) {
            body?.bytes() as ApiResponse<Any?>
        } else if (type == Response::class.java) {
            result as ApiResponse<Any?>
        } else {
            converter.parse(body, type) as ApiResponse<Any?>
        }
        // unwrapResponse, imported under an alias, turns the decoded ApiResponse into the value
        // this method returns.
        return unwrapResponse(response)
    }
}
