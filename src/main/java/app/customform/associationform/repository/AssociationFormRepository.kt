/*
 * Loads one page of records from a linked custom form for an association field. The public
 * properties are packed into a map, and each entry becomes a part of an upload-style request. That
 * request is posted either as a single body or as separate parts. The response is decoded into an
 * envelope around CustomFormList, and its data list is returned. Unlike the advanced-search
 * repository, keyword is sent to the server here instead of being filtered locally.
 */
package app.customform.associationform.repository

import app.core.module.popup.options.SelectOptionsHolder
import app.net.http.ApiEndpoint
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CustomForm
import com.mitara.slms.bean.CustomFormList
import java.lang.reflect.GenericArrayType
import java.util.HashMap
import http.request.upload.UploadRequest
import com.mitara.base.ext.unwrapData
import okhttp3.Response

/**
 *    desc   : 关联表单仓库层
 */
class AssociationFormRepository : SelectOptionsHolder() {

    var formId: String? = null
    var linkFieldName: String? = null
    var keyword: String? = null
    var values: Map<String, Any?>? = null
    /**
     * Sent as needPage and defaults to true, so results are requested in pages unless this is
     * switched off.
     */
    var needPage: Boolean = true
    suspend fun getList(page: Int): MutableList<CustomForm>? {
        val map = HashMap<String, Any?>().apply {
            this["formId"] = formId
            this["linkFieldName"] = linkFieldName
            this["linkForm"] = true
            this["keyword"] = keyword
            this["needPage"] = needPage
            // The page size is fixed at 20, and the page argument is passed through unchanged as
            // currentPage.
            this["page"] = mapOf("currentPage" to page, "pageSize" to 20)
            // values is sent only when it holds at least one entry, so null or empty leaves the
            // key out, while formId, keyword and the other keys are put even when null.
            if (!this@AssociationFormRepository.values.isNullOrEmpty()) {
                this["values"] = this@AssociationFormRepository.values
            }
        }
        val path = ApiEndpoint.GET_ASSOCIATION_FORM_LINK_LIST.path
        val request = UploadRequest().apply { map.forEach { (key, value) -> addPart(key, value) } }
        val body = request.requestBody
        // A request with a body is posted as such, otherwise its form fields are sent
        val response = if (body != null) {
            request.getService().uploadFile(
                request.getBaseUrl() + path,
                request.getParams(),
                request.params3,
                body
            )
        } else {
            request.getService().uploadParts(
                request.getBaseUrl() + path,
                request.getParams(),
                request.params3,
                request.parts
            )
        }
        val converter = request.getConverter()
        val responseBody = converter.encode(response)
        val type = AssociationFormTypeToken().type
        // Decode the response according to the requested type
        val result = if (type == String::class.java) {
            responseBody?.string() as ApiResponse<CustomFormList?>
        } else if (type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful) {
            responseBody?.bytes() as ApiResponse<CustomFormList?>
        } else if (type == Response::class.java) {
            response as ApiResponse<CustomFormList?>
        } else {
            converter.parse<ApiResponse<CustomFormList?>>(responseBody, type)
        }
        // Returns null when unwrapping gives null or the list carries no data; otherwise it
        // returns a new mutable list of the records.
        return unwrapData(result)?.data?.toMutableList()
    }

}
