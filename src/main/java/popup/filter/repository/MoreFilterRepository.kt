/*
 * Fetches the custom fields for a filter type by POST and parses the reply into a list of
 * CustomField. It then splits that list between two public lists: search-condition fields and
 * other fields. Each call clears and rebuilds both lists from its own reply, so they reflect only
 * the latest completed fetch. Read them after getMoreFilterData returns.
 */
package popup.filter.repository

import com.mitara.base.ext.unwrapData as extractData
import app.core.module.popup.options.SelectOptionsHolder
import app.user.session.UserInfoStore
import http.request.post.PostRequest
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CustomField
import com.mitara.slms.popup.filter.MoreFilterPop.FilterType
import retrofit2.Response as RawResponse
import java.lang.reflect.GenericArrayType

class MoreFilterRepository : SelectOptionsHolder() {
    val searchConditionFields = mutableListOf<CustomField>()//查询条件字段
    val otherFields = mutableListOf<CustomField>()//其他字段

    suspend fun getMoreFilterData(type: FilterType, code: String?): List<CustomField>? {
        //create_by 为接口请求参数的url不需要包含租户id
        val tenantId = when (type) {
            else -> UserInfoStore.tenantId
        }
        val url = "/dc/${tenantId}${type.url}"
        val request = PostRequest()
        request.addParam2("token", UserInfoStore.getToken())
        // code may be null and is passed as-is.
        request.addParam2("type", code)
        val result = request.getService().post("${request.getBaseUrl()}$url", request.getParams(), request.params2)
        val converter = request.getConverter()
        val body = converter.encode(result)
        // As in the settings call, this token's parameterized type leads to the converter.parse
        // branch.
        val responseType = MoreFilterResponseType().type
        val response = if (responseType == String::class.java) {
            body?.string() as ApiResponse<List<CustomField>?>
        } else if (responseType is GenericArrayType
            && responseType.genericComponentType == Byte::class.javaPrimitiveType && result.isSuccessful()
        ) {
            body?.bytes() as ApiResponse<List<CustomField>?>
        } else if (responseType == RawResponse::class.java) {
            result as ApiResponse<List<CustomField>?>
        } else {
            converter.parse(body, responseType) as ApiResponse<List<CustomField>?>
        }
        val res = extractData(response)
        //按是否为查询条件拆分字段
        searchConditionFields.clear()
        otherFields.clear()
        res?.forEach {
            // For example, three fields flagged true, false, true give two search-condition fields
            // and one other field.
            if (it.search_condition) {
                searchConditionFields.add(it)
            } else {
                otherFields.add(it)
            }
        }
        return res;
    }
}
