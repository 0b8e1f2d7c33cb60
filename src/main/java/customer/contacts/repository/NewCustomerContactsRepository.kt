/*
 * Sends add, edit and delete requests for customer contacts to a tenant-scoped path and turns each
 * reply into an ApiResponse. Each method builds the path from UserInfoStore, fills a new request
 * object, calls its service with the base URL prepended, then encodes the raw reply and parses it
 * back with a TypeToken subclass.
 */
package customer.contacts.repository

import app.net.http.ApiEndpoint
import app.core.module.popup.options.SelectOptionsHolder
import app.user.session.UserInfoStore
import com.mitara.slms.bean.ApiResponse
import com.google.gson.reflect.TypeToken
import http.request.delete.DeleteRequest
import http.request.post.PostRequest
import http.request.put.PutRequest

class NewCustomerContactsRepository: SelectOptionsHolder() {

    suspend fun addCustomerContact(map: HashMap<String, Any?>): ApiResponse<Any>{
        // The path is "/dc/", then the tenant id read at call time, then the endpoint.
        val url = StringBuffer("/dc/").append(UserInfoStore.tenantId).append(ApiEndpoint.ADD_CUSTOMER_CONTACT).toString()
        // Add puts the map into body params, while edit puts it into query params.
        val request = PostRequest().apply { addParams(map) }
        val response = request.getService().post("${request.getBaseUrl()}$url", request.getParams(), request.params2)
        // Encoding and then parsing turns the untyped service reply into ApiResponse<Any>.
        return request.getConverter().parse(request.getConverter().encode(response), AddContactResponseType().type)
    }

    suspend fun editCustomerContact(map: HashMap<String, Any?>): ApiResponse<Any>{
        val url = StringBuffer("/dc/").append(UserInfoStore.tenantId).append(ApiEndpoint.EDIT_CUSTOMER_CONTACT).toString()
        val request = PutRequest().apply { addQueries(map) }
        val response = request.getService().putForm("${request.getBaseUrl()}$url", request.getParams(), request.queryParams)
        return request.getConverter().parse(request.getConverter().encode(response), EditContactResponseType().type)
    }

    suspend fun deleteCustomerContact(list: List<String>): ApiResponse<Any>{
        val url = StringBuffer("/dc/").append(UserInfoStore.tenantId).append(ApiEndpoint.DELETE_CUSTOMER_CONTACT).toString()
        val request = DeleteRequest().apply {
            // Delete adds the session token as a query itself instead of taking it from the map.
            addQuery("token",UserInfoStore.getToken())
            // Ids are joined with commas, so ["a", "b"] is sent as "a,b", and an empty list sends
            // an empty id.
            addQuery("id",list.joinToString(",") )
        }
        val response = request.getService().fetch("${request.getBaseUrl()}$url", request.getParams(), request.queryParams)
        return request.getConverter().parse(request.getConverter().encode(response), DeleteContactResponseType().type)
    }



    // Type tokens used to resolve the generic response type at runtime
    class AddContactResponseType : TypeToken<ApiResponse<Any>>()
    class EditContactResponseType :TypeToken<ApiResponse<Any>>()
    class DeleteContactResponseType :TypeToken<ApiResponse<Any>>()
}
