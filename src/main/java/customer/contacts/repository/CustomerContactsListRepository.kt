/*
 * Fetches one page of a customer's contacts from a tenant-scoped list endpoint, optionally
 * filtered by a name query. The method builds the path from the session tenant id and posts the
 * token, paging values, customer id and query through params2. It then converts the reply into the
 * generic type held by CustomerContactsListTypeToken.
 */
package customer.contacts.repository

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CustomerContactsBean
import com.mitara.slms.bean.ListPageData
import app.core.module.popup.options.SelectOptionsHolder
import app.net.http.ApiEndpoint
import app.user.session.UserInfoStore
import http.request.post.PostRequest
import okhttp3.Response
import java.lang.reflect.GenericArrayType

class CustomerContactsListRepository: SelectOptionsHolder() {
    /**
     * pageSize defaults to 10 and qName to null, so a call with only pageNum and customerId asks
     * for ten contacts with no name filter.
     */
    suspend fun getCustomerContactsList(pageSize: Int = 10, pageNum: Int, customerId: String?, qName: String? = null): ApiResponse<ListPageData<CustomerContactsBean>?>{
        val url = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.GET_CUSTOMER_CONTACTS_LIST)
            .toString()
        val request = PostRequest().apply {
            addParam2("token" , UserInfoStore.getToken())
            addParam2("page_size" , pageSize)
            addParam2("page_num" , pageNum)
            addParam2("customer_id" , customerId)
            addParam2("q_name" , qName)
        }
        // The request's base URL is put before the tenant path, for example "/dc/42" plus the
        // endpoint constant.
        val response = request.getService().post(
            StringBuilder().append(request.getBaseUrl()).append(url).toString(),
            request.getParams(),
            request.params2
        )
        val converter = request.getConverter()
        val body = converter.encode(response)
        // The token's type keeps the nested ListPageData<CustomerContactsBean> generic so that
        // parse can build typed items.
        val type = CustomerContactsListTypeToken().type
        // Raw text, raw bytes and the whole response are passed through; anything else is parsed
        return if (type == String::class.java) {
            body?.string() as ApiResponse<ListPageData<CustomerContactsBean>?>
        } else if (type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful) {
            body?.bytes() as ApiResponse<ListPageData<CustomerContactsBean>?>
        } else if (type == Response::class.java) {
            response as ApiResponse<ListPageData<CustomerContactsBean>?>
        } else {
            converter.parse(body, type)
        }
    }
}
