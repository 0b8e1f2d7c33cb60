/*
 * Deletes customer contacts and fetches pages of contacts for a picker, each against a
 * tenant-scoped endpoint. Both methods build the path from the session tenant id and an endpoint
 * constant and attach the session token. They call the request's service with its base URL
 * prefixed, then use the request's converter to turn the raw response into a body and the body
 * into the generic type held by a TypeToken subclass. Tenant id and token are read from
 * UserInfoStore on every call, so the session must be filled before either method runs.
 */
package customer.contacts.repository

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CustomerContactsBean
import com.mitara.slms.bean.ListPageData
import app.net.http.ApiEndpoint
import app.core.module.popup.options.SelectOptionsHolder
import app.user.session.UserInfoStore
import http.request.delete.DeleteRequest
import http.request.post.PostRequest
import okhttp3.Response
import java.lang.reflect.GenericArrayType

class CustomerContactsChooseListRepository: SelectOptionsHolder() {
    /**
     * All ids go in one request as a single comma-joined "id" query value, so ["7","9"] is sent as
     * "7,9"; the reply is parsed with an untyped payload.
     */
    suspend fun deleteCustomerContact(vUserID: List<String>): ApiResponse<Any?>{
        // The path is "/dc/" plus tenant id plus the endpoint constant, so tenant "42" gives
        // "/dc/42" followed by the endpoint; the base URL is added only when the service is
        // called.
        val url = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.DELETE_CUSTOMER_CONTACT)
            .toString()
        val request = DeleteRequest().apply {
            addQuery("token" , UserInfoStore.getToken())
            addQuery("id" , vUserID.joinToString(",") { it })
        }
        // The service call depends on which of the query and body maps carry values
        val response = if (request.bodyParams.isNotEmpty() && request.queryParams.isNotEmpty()) {
            // This branch runs only when both maps have entries, and both are sent.
            request.getService().deleteWithFields(
                StringBuilder().append(request.getBaseUrl()).append(url).toString(),
                request.getParams(),
                request.queryParams,
                request.bodyParams
            )
        } else if (request.bodyParams.isNotEmpty()) {
            request.getService().deleteWithBody(
                StringBuilder().append(request.getBaseUrl()).append(url).toString(),
                request.getParams(),
                request.bodyParams
            )
        } else {
            // This branch handles the cases where only the query map has entries or neither map
            // does, and passes only the query map.
            request.getService().fetch(
                StringBuilder().append(request.getBaseUrl()).append(url).toString(),
                request.getParams(),
                request.queryParams
            )
        }
        val converter = request.getConverter()
        // The encoded body is what each branch below reads as text or bytes, or hands to parse.
        val body = converter.encode(response)
        // A TypeToken subclass keeps the full generic type at runtime, which ApiResponse::class
        // alone would erase.
        val type = DeleteCustomerContactTypeToken().type
        // Raw text, raw bytes and the whole response are passed through; anything else is parsed
        return if (type == String::class.java) {
            body?.string() as ApiResponse<Any?>
        } else if (type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful) {
            body?.bytes() as ApiResponse<Any?>
        } else if (type == Response::class.java) {
            response as ApiResponse<Any?>
        } else {
            converter.parse(body, type)
        }
    }

    /**
     * Page size, page number and the address flag are sent exactly as given, with no defaults or
     * range checks here.
     */
    suspend fun getCustomerContactsChooseList(customerId: String?, pageSize: Int , pageNum: Int, needInfoAddress: Boolean): ApiResponse<ListPageData<CustomerContactsBean>?>{
        val url = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.GET_CUSTOMER_CONTACTS_CHOOSE_LIST)
            .toString()
        // Unlike the delete request, all values here go through addParam2 and are posted as
        // params2 alongside getParams().
        val request = PostRequest().apply {
            addParam2("token" , UserInfoStore.getToken())
            addParam2("customer_id" , customerId)
            addParam2("page_size" , pageSize)
            addParam2("page_num" , pageNum)
            addParam2("need_info_address" , needInfoAddress)
        }
        val response = request.getService().post(
            StringBuilder().append(request.getBaseUrl()).append(url).toString(),
            request.getParams(),
            request.params2
        )
        val converter = request.getConverter()
        val body = converter.encode(response)
        val type = CustomerContactsChooseListTypeToken().type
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
