package app.customform.associationform.repository

import app.core.module.popup.options.SelectOptionsHolder
import app.net.http.ApiEndpoint
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CustomForm
import com.mitara.slms.bean.CustomFormList
import java.lang.reflect.GenericArrayType
import java.util.HashMap
import o0000OO.OooO0O0.OooO00o.OooO00o.OooO00o
import com.mitara.base.ext.unwrapData
import okhttp3.Response as o0000

/**
 *    desc   : 关联表单仓库层
 */
class AssociationFormRepository : SelectOptionsHolder() {

    var formId: String? = null
    var linkFieldName: String? = null
    var keyword: String? = null
    var values: Map<String, Any?>? = null
    var needPage: Boolean = true
    /**
     * Returns null when the decoded list or its data is null.
     */
    suspend fun getList(page: Int): MutableList<CustomForm>? {
        val map = HashMap<String, Any?>().apply {
            this["formId"] = formId
            this["linkFieldName"] = linkFieldName
            this["linkForm"] = true
            // Here keyword goes to the server, and unset fields stay in the map as null entries.
            this["keyword"] = keyword
            this["needPage"] = needPage
            // Page size is fixed at 20 and page is passed through unchanged as currentPage. With
            // 1-based pages, page 3 covers items 41 to 60.
            this["page"] = mapOf("currentPage" to page, "pageSize" to 20)
            // A null or empty values map is left out entirely rather than sent empty.
            if (!values.isNullOrEmpty()) {
                this["values"] = values
            }
        }
        val path = ApiEndpoint.GET_ASSOCIATION_FORM_LINK_LIST.path
        val request = OooO00o.oo0o0Oo(map)
        val body = request.body
        // A request with a body is posted as such, otherwise its form fields are sent
        val response = if (body != null) {
            request.service().postBody(
                OooO00o.OooOO0(request, StringBuilder(), path),
                request.params(),
                request.headers,
                body
            )
        } else {
            request.service().postForm(
                OooO00o.OooOO0(request, StringBuilder(), path),
                request.params(),
                request.headers,
                request.formFields
            )
        }
        val converter = request.converter()
        val responseBody = converter.responseBody(response)
        val type = AssociationFormTypeToken().type
        // Decode the response according to the requested type
        val result = if (type == String::class.java) {
            responseBody?.OooOOo0() as ApiResponse<CustomFormList?>
        } else if (type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.OooO00o()) {
            responseBody?.OooO0O0() as ApiResponse<CustomFormList?>
        } else if (type == o0000::class.java) {
            response as ApiResponse<CustomFormList?>
        } else {
            converter.convert<ApiResponse<CustomFormList?>>(responseBody, type)
        }
        return (unwrapData(result) as CustomFormList?)?.data
    }

}
