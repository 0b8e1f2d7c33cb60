package customer.contacts.repository

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CustomerContactsBean
import com.mitara.slms.bean.ListPageData
import app.core.module.popup.options.SelectOptionsHolder
import app.net.http.ApiEndpoint
import app.user.session.UserInfoStore
import http.request.post.PostRequest
import okhttp3.Response as o0000
import java.lang.reflect.GenericArrayType

class CustomerContactsListRepository: SelectOptionsHolder() {
    /**
     * Loads one page of a customer's contacts. The page size defaults to 10, and the name filter
     * qName is optional.
     */
    suspend fun getCustomerContactsList(pageSize: Int = 10, pageNum: Int, customerId: String, qName: String? = null): ApiResponse<ListPageData<CustomerContactsBean>?>{
        // The path is "/dc/", then the tenant id, then the endpoint. The request's base URL is put
        // in front of it only when posting.
        val url = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.getTenantId())
            .append(ApiEndpoint.GET_CUSTOMER_CONTACTS_LIST)
            .toString()
        val request = PostRequest().apply {
            params("token" , UserInfoStore.getToken())
            params("page_size" , pageSize)
            params("page_num" , pageNum)
            params("customer_id" , customerId)
            params("q_name" , qName)
        }
        val response = request.service().post(
            StringBuilder().append(request.baseUrl).append(url).toString(),
            request.headers(),
            request.paramMap
        )
        val converter = request.converter()
        val body = converter.responseBody(response)
        // The token subclass keeps the full generic type
        // ApiResponse<ListPageData<CustomerContactsBean>?> at runtime, so the converter can build
        // the nested list beans.
        val type = CustomerContactsListTypeToken().type
        // Raw text, raw bytes and the whole response are passed through; anything else is parsed
        return if (type == String::class.java) {
            body?.OooOOo0() as ApiResponse<ListPageData<CustomerContactsBean>?>
        } else if (type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.OooO00o()) {
            body?.OooO0O0() as ApiResponse<ListPageData<CustomerContactsBean>?>
        } else if (type == o0000::class.java) {
            response as ApiResponse<ListPageData<CustomerContactsBean>?>
        } else {
            converter.convert(body, type)
        }
    }
}
