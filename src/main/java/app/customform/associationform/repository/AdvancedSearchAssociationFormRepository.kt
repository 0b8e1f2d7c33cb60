/*
 * Fetches the options for an associated-form field in advanced search and filters them locally by
 * keyword. formId and fieldName are posted as parameters. The response is decoded into an envelope
 * holding a list of maps and then unwrapped. Each map becomes a bean with a label and an id.
 * keyword is never sent to the server, so set all three properties before calling getList.
 */
package app.customform.associationform.repository

import app.core.module.popup.options.SelectOptionsHolder
import app.net.http.ApiEndpoint
import com.mitara.slms.bean.AdvancedSearchAssociationFormBean
import com.mitara.slms.bean.ApiResponse
import http.request.post.PostRequest
import java.lang.reflect.GenericArrayType
import com.mitara.base.ext.unwrapData
import okhttp3.Response

/**
 *    desc   : 关联表单仓库层
 */
class AdvancedSearchAssociationFormRepository : SelectOptionsHolder() {

    var formId: String? = null
    var fieldName: String? = null
    var keyword: String? = null
    /**
     * Builds a new list on each call. When keyword is null or empty, every row is kept; otherwise
     * only rows whose label contains it are kept, and the match is case-sensitive, so keyword "ab"
     * drops label "xAbc".
     */
    suspend fun getList(): MutableList<AdvancedSearchAssociationFormBean> {
        val list = mutableListOf<AdvancedSearchAssociationFormBean>()
        val path = ApiEndpoint.GET_CUSTOM_FORM_ADVANCED_SEARCH_ASSOCIATION_FORM_LIST.path
        val request = PostRequest().apply {
            this.addParam2("formId", formId)
            this.addParam2("fieldName", fieldName)
        }
        val response = request.getService().post(
            request.getBaseUrl() + path,
            request.getParams(),
            request.params2
        )
        val converter = request.getConverter()
        val responseBody = converter.encode(response)
        // The token yields a parameterized envelope type rather than String, a byte array or
        // Response, so decoding goes through converter.parse.
        val type = AdvancedSearchTypeToken().type
        // Decode the response according to the requested type
        val result = if (type == String::class.java) {
            responseBody?.string() as ApiResponse<List<Map<String, Any?>>?>
        } else if (type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful) {
            responseBody?.bytes() as ApiResponse<List<Map<String, Any?>>?>
        } else if (type == Response::class.java) {
            response as ApiResponse<List<Map<String, Any?>>?>
        } else {
            converter.parse<ApiResponse<List<Map<String, Any?>>?>>(responseBody, type)
        }
        // A row without an id key gets a null id, and a row without a label key gets an empty
        // label.
        unwrapData(result)?.forEach {
            val id = if (it.containsKey("id")) {
                it["id"]
            } else {
                null
            }
            val label = if (it.containsKey("label")) {
                it["label"] as String?
            } else {
                ""
            }
            if (keyword.isNullOrEmpty()) {
                list.add(AdvancedSearchAssociationFormBean(label, id))
            } else {
                // A null label counts as empty here, so when keyword is non-empty such a row is
                // dropped.
                if ((label ?: "").contains(keyword ?: "")) {
                    list.add(AdvancedSearchAssociationFormBean(label, id))
                }
            }
        }
        return list
    }

}
