/*
 * Posts a paged customer search for the current tenant and returns the result list with the query
 * coloured in each matching name. The path is "/dc/" plus the tenant id plus the search endpoint,
 * prefixed with the request's base URL. The body is decoded by the request's converter. A failed
 * API response goes to throwError with the server message. A successful one without data or a
 * result list gives null.
 */
package app.customer.search.ui

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.mitara.base.ext.getColor
import com.mitara.base.ext.throwError
import app.net.http.ApiEndpoint
import app.core.module.popup.options.SelectOptionsHolder
import app.user.session.UserInfoStore
import com.mitara.slms.R
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CustomerSearchResult
import com.mitara.slms.bean.ListPageData
import http.request.post.PostRequest
import com.google.gson.reflect.TypeToken as GenericTypeHolder
import java.lang.reflect.GenericArrayType
import okhttp3.Response

class SearchCustomerRepository : SelectOptionsHolder() {
    /**
     * searchCustomer never reads these fields. MapPickerCallback writes map latitude into
     * lastAddressType and longitude into lastEquipmentInfoId.
     */
    var lastQueryName: String? = null
    var lastToken: String? = null
    var lastEquipmentInfoId: String? = null
    var lastAddressType: String? = null

    /**
     * The anonymous subclass keeps the full generic response type at runtime, so the converter can
     * parse the nested page data.
     */
    internal class ApiResponseTypeToken : GenericTypeHolder<ApiResponse<ListPageData<CustomerSearchResult>?>>()

    suspend fun searchCustomer(
        qName: String?,
        pageNum: Int,
        pageSize: Int,
        equipmentInfoId: String?
    ): List<CustomerSearchResult>? {
        val stringBuffer = StringBuffer()
        stringBuffer.append("/dc/").append(UserInfoStore.tenantId)
        val url: String =
            stringBuffer.append(ApiEndpoint.SEARCH_CUSTOMER_LIST).toString()
        val request = PostRequest()
        request.addParam2("token", UserInfoStore.getToken())
        request.addParam2("q_name", qName)
        request.addParam2("page_num", pageNum)
        request.addParam2("page_size", pageSize)
        request.addParam2("address_type", 1)
        request.addParam2("equipment_info_id", equipmentInfoId)
        val executor = request.getService()
        val requestUrl = "${request.getBaseUrl()}$url"
        val response = executor.post(requestUrl, request.getParams(), request.params2)
        val converter = request.getConverter()
        val body = converter.encode(response)
        // The body is decoded according to the declared result type
        val type = ApiResponseTypeToken().type
        /**
         * The token's type is a parameterized ApiResponse, not String, a generic array or
         * Response, so decoding goes to converter.parse.
         */
        val apiResponse: ApiResponse<ListPageData<CustomerSearchResult>?> = when {
            type == String::class.java ->
                body?.string() as ApiResponse<ListPageData<CustomerSearchResult>?>
            type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful ->
                body?.bytes() as ApiResponse<ListPageData<CustomerSearchResult>?>
            type == Response::class.java ->
                response as ApiResponse<ListPageData<CustomerSearchResult>?>
            else -> converter.parse(body, type)
        }
        if (!apiResponse.isSuccessful)
            throwError(apiResponse.msg)
        /**
         * onEach edits each result in place and returns the same list.
         */
        return apiResponse.data?.result?.onEach { result ->
            val content = result.name
            var spannable: CharSequence? = content
            // Matching is case-sensitive and only the first occurrence is coloured. For example,
            // name "Acme Store" with query "Store" gives start 5 and end 10. The span is exclusive
            // at both ends, so text inserted at its edges stays uncoloured.
            if (!content.isNullOrEmpty() && !qName.isNullOrEmpty() && content.indexOf(qName) != -1) {
                val startIndex = content.indexOf(qName)
                val endIndex: Int = qName.length + startIndex
                val builder = SpannableString(content)
                builder.setSpan(
                    ForegroundColorSpan(getColor(R.color.text_primary)),
                    startIndex,
                    endIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannable = builder

            }
            // Names that are empty or don't match keep their plain text.
            result.text = spannable
        }
    }


}
