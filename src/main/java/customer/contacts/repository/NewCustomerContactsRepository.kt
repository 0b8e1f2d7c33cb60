package customer.contacts.repository

import app.net.http.ApiEndpoint
import app.core.module.popup.options.SelectOptionsHolder
import app.user.session.UserInfoStore
import com.mitara.slms.bean.ApiResponse
import com.google.gson.reflect.TypeToken

class NewCustomerContactsRepository: SelectOptionsHolder() {

    suspend fun addCustomerContact(map: HashMap<String, Any>): ApiResponse<Any>{
        // The path is the endpoint, then "/dc/", then the tenant id read at call time.
        return postFormData<ApiResponse<Any>, AddContactResponseType>(
            StringBuffer("${ApiEndpoint.ADD_CUSTOMER_CONTACT}/dc/")
                .append(UserInfoStore.tenantId)
                .toString()
        ) {
            params(map)

        }
    }

    suspend fun editCustomerContact(map: HashMap<String, Any>): ApiResponse<Any>{
        return requestPut<ApiResponse<Any>, EditContactResponseType>(
            StringBuffer("${ApiEndpoint.EDIT_CUSTOMER_CONTACT}/dc/")
                .append(UserInfoStore.tenantId)
                .toString()
        ) {
            // Unlike the add call, the fields go in the query string, not a form body.
            queries(map)
        }
    }

    suspend fun deleteCustomerContact(list: List<String>): ApiResponse<Any>{
        return delete<ApiResponse<Any>, DeleteContactResponseType>(
            StringBuffer("${ApiEndpoint.DELETE_CUSTOMER_CONTACT}/dc/")
                .append(UserInfoStore.tenantId)
                .toString()
        ) {
            // Only this call passes the session token explicitly.
            param("token",UserInfoStore.getToken())
            // Ids go as one comma-joined value, e.g. ["7","9"] gives "7,9"; an empty list sends an
            // empty id.
            param("id",list.joinToString(",") )
        }
    }



    // Type tokens used to resolve the generic response type at runtime
    class AddContactResponseType : TypeToken<ApiResponse<Any>>()
    class EditContactResponseType :TypeToken<ApiResponse<Any>>()
    class DeleteContactResponseType :TypeToken<ApiResponse<Any>>()
}
