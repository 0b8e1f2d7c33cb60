/*
 * Builds the two filter fields for alert solutions. It POSTs to a tenant-scoped warning-location
 * endpoint and decodes the reply as ApiResponse<List<DCUrlItemData>> through
 * ApiResponseListTypeToken. It returns a single-choice location picker fed by that list, followed
 * by a free-text alert content field. The values passed in preset both fields.
 */
package app.alert.solution.repository

import com.mitara.base.ext.CommonUtils
import app.core.module.popup.options.SelectOptionsHolder
import app.net.http.ApiEndpoint
import app.user.session.UserInfoStore
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.DCTextData
import com.mitara.slms.bean.DCUrlData
import com.mitara.slms.bean.DCUrlItemData
import retrofit2.Response
import http.request.post.PostRequest
import java.lang.reflect.GenericArrayType

class AlertSolutionFilterRepository : SelectOptionsHolder() {

    @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
    suspend fun getMoreFilterViewItems(
        code: String?, position: String?, warningContent: String?
    ): List<DCData> {
        // The path is /dc/, then the current tenant ID, then the endpoint path; the request's base
        // URL is prefixed when posting.
        val url = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.GET_WARNING_LOCATION.path)
            .toString()
        val request = PostRequest()
        val response = request.getService().post(request.getBaseUrl() + url, request.getParams(), request.params2)
        val parser = request.getConverter()
        val body = parser.encode(response)
        val type = ApiResponseListTypeToken().type
        // Converts the response to the requested type: raw text, raw bytes, the raw response or a parsed body
        val result = if (type == String::class.java) {
            body?.string() as ApiResponse<List<DCUrlItemData>?>
        } else if (type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful) {
            body?.bytes() as ApiResponse<List<DCUrlItemData>?>
        } else if (type == Response::class.java) {
            response as ApiResponse<List<DCUrlItemData>?>
        } else {
            // The converter parses the body using the full generic type taken from the token.
            parser.parse(body, type) as ApiResponse<List<DCUrlItemData>?>
        }

        val dataList = CommonUtils.getResponseData(result)
        // The preselection is a one-item list built from position and code, or null when position
        // is null or empty, so no location starts out chosen.
        val selfData = listOf(DCUrlItemData(position, code)).takeIf {
            position.isNullOrEmpty().not()
        }
        // The returned list is mutable and always holds exactly these two entries, location first.
        return mutableListOf<DCData>().apply {
            add(
                DCData(
                    type = "urlMap",
                    fieldName = "warningLocationId",
                    title = "发生位置",
                    hint = "请选择",
                    multiChoice = false,
                    urlData = DCUrlData(dataList = dataList, urlValue = selfData)
                )
            )
            // The current warningContent is prefilled as the field's text.
            add(
                DCData(
                    type = "text",
                    fieldName = "warningContent", title = "报警内容",
                    hint = "请输入",
                    textData = DCTextData(value = warningContent),
                )
            )
        }
    }
}
