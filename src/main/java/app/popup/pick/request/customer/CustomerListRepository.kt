/*
 * Fetches one page of customers by posting search parameters to a tenant-scoped endpoint. It
 * returns that page's result list, or null when unwrapping gives nothing. The request is built and
 * sent with PostRequest, and the body is converted to the generic type captured by
 * CustomerListTypeToken. customerName is read at call time as the name filter.
 */
package app.popup.pick.request.customer

import com.mitara.base.ext.CommonUtils as SafeParcelReader
import app.net.http.ApiEndpoint
import app.core.module.popup.options.SelectOptionsHolder
import app.user.session.UserInfoStore
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CustomerSearchResult
import com.mitara.slms.bean.ListPageData
import retrofit2.Response as HttpResponse
import http.request.post.PostRequest
import java.lang.reflect.GenericArrayType

class CustomerListRepository : SelectOptionsHolder() {
    var customerName: String? = null
    suspend fun getCustomerList(pageNum: Int, equipmentInfoId: String?): List<CustomerSearchResult>? {
        // The path is /dc/ plus the tenant id plus the search endpoint, and it is joined to the
        // request's base URL when posting.
        val url = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.SEARCH_CUSTOMER_LIST)
            .toString()
        val request = PostRequest()
        request.addParam2("token", UserInfoStore.getToken())
        request.addParam2("q_name", customerName)
        request.addParam2("page_num", pageNum)
        // Page size is fixed at 20, so pageNum steps through results in blocks of 20.
        request.addParam2("page_size", 20)
        request.addParam2("address_type", 1)
        request.addParam2("equipment_info_id", equipmentInfoId)
        val service = request.getService()
        val result = service.post(request.getBaseUrl() + url, request.getParams(), request.params2)
        val converter = request.getConverter()
        val body = converter.encode(result)
        // This is a parameterized ApiResponse type, so none of the first three branches below
        // match and the else branch parses the body.
        val type = CustomerListTypeToken().type
        // Raw text, raw bytes and the raw response are passed through; other types are converted
        val response: ApiResponse<ListPageData<CustomerSearchResult>?> = when {
            type == String::class.java ->
                body?.string() as ApiResponse<ListPageData<CustomerSearchResult>?>
            type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && result.isSuccessful() ->
                body?.bytes() as ApiResponse<ListPageData<CustomerSearchResult>?>
            type == HttpResponse::class.java ->
                result as ApiResponse<ListPageData<CustomerSearchResult>?>
            else -> converter.parse(body, type)
        }
        // The safe call gives null when unwrap returns null.
        return SafeParcelReader.unwrap(response)?.result
    }
}
