package customer.contacts.repository

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CustomerContactsBean
import com.mitara.slms.bean.ListPageData
import app.net.http.ApiEndpoint
import app.core.module.popup.options.SelectOptionsHolder
import app.user.session.UserInfoStore
import http.request.delete.DeleteRequest
import http.request.post.PostRequest
import okhttp3.Response as o0000
import java.lang.reflect.GenericArrayType

class CustomerContactsChooseListRepository: SelectOptionsHolder() {
    /**
     * Deletes every contact whose id is in vUserID, sent as one comma-joined "id" value. For
     * example, ["a1", "b2"] is sent as "a1,b2", and an empty list sends "".
     */
    suspend fun deleteCustomerContact(vUserID: MutableList<String>): ApiResponse<Any?>{
        val url = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.getTenantId())
            .append(ApiEndpoint.DELETE_CUSTOMER_CONTACT)
            .toString()
        val request = DeleteRequest().apply {
            params("token" , UserInfoStore.getToken())
            params("id" , vUserID.joinToString(",") { it })
        }
        // The service call depends on which of the query and body maps carry values
        val response = if (request.bodyMap.isNotEmpty() && request.paramMap.isNotEmpty()) {
            request.service().deleteWithParamsAndBody(
                StringBuilder().append(request.baseUrl).append(url).toString(),
                request.headers(),
                request.paramMap,
                request.bodyMap
            )
        } else if (request.bodyMap.isNotEmpty()) {
            request.service().deleteWithBody(
                StringBuilder().append(request.baseUrl).append(url).toString(),
                request.headers(),
                request.bodyMap
            )
        } else {
            // This branch also covers a request where both maps are empty.
            request.service().delete(
                StringBuilder().append(request.baseUrl).append(url).toString(),
                request.headers(),
                request.paramMap
            )
        }
        val converter = request.converter()
        val body = converter.responseBody(response)
        // The payload type is Any?, so the converter does not map the delete result onto a bean.
        val type = DeleteCustomerContactTypeToken().type
        // Raw text, raw bytes and the whole response are passed through; anything else is parsed
        return if (type == String::class.java) {
            body?.OooOOo0() as ApiResponse<Any?>
        } else if (type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.OooO00o()) {
            body?.OooO0O0() as ApiResponse<Any?>
        } else if (type == o0000::class.java) {
            response as ApiResponse<Any?>
        } else {
            converter.convert(body, type)
        }
    }

    /**
     * Loads one page of contacts for choosing. Unlike the plain list, it has no page-size default
     * and no name filter. needInfoAddress goes out as the boolean "need_info_address".
     */
    suspend fun getCustomerContactsChooseList(customerId: String, pageSize: Int , pageNum: Int, needInfoAddress: Boolean): ApiResponse<ListPageData<CustomerContactsBean>?>{
        val url = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.getTenantId())
            .append(ApiEndpoint.GET_CUSTOMER_CONTACTS_CHOOSE_LIST)
            .toString()
        val request = PostRequest().apply {
            params("token" , UserInfoStore.getToken())
            params("customer_id" , customerId)
            params("page_size" , pageSize)
            params("page_num" , pageNum)
            params("need_info_address" , needInfoAddress)
        }
        val response = request.service().post(
            StringBuilder().append(request.baseUrl).append(url).toString(),
            request.headers(),
            request.paramMap
        )
        val converter = request.converter()
        val body = converter.responseBody(response)
        val type = CustomerContactsChooseListTypeToken().type
        // Raw text, raw bytes and the whole response are passed through; anything else is parsed
        return if (type == String::class.java) {
            // The casts in this chain are unchecked, so a payload of the wrong shape fails only
            // when a caller reads it.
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
