/*
 * Builds and sends the customer delete and customer info requests, then decodes each reply into an
 * ApiResponse. Both methods follow the same path: form a tenant-scoped path, fill a request object
 * with the session token and ids, send it through the request's service, let the request's
 * converter encode the raw response, and parse it against a type captured by ApiResponseObjectType
 * or ApiResponseCustomerInfoType. Nothing here catches exceptions, so any thrown by the service or
 * converter reaches the calling coroutine.
 */
package app.customer.data

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CustomerInfo

import java.lang.reflect.GenericArrayType

import app.net.http.ApiEndpoint
import app.user.session.UserInfoStore
import http.request.delete.DeleteRequest
import http.request.post.PostRequest
import com.mitara.base.ext.CommonUtils as CommonExt

import okhttp3.Response

import app.core.module.popup.options.SelectOptionsHolder

/**
 * Customer details repository
 */

class CustomerDetailsRepository : SelectOptionsHolder() {

    /**
     * Delete customer
     */
    suspend fun deleteCustomer(customerIdList: String?): ApiResponse<Any?> {
        // The path is /dc/, then the tenant id, then the endpoint; for tenant t1 this gives /dc/t1
        // followed by DELETE_CUSTOMER, and the base URL is prefixed at the call.
        val requestUrl: String = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.DELETE_CUSTOMER)
            .toString()
        val deleteCustomerRequest = DeleteRequest()
        deleteCustomerRequest.addQuery("token", UserInfoStore.getToken())
        // listOfNotNull turns a null id into an empty list and a single id such as 42 into a
        // one-element list before CommonUtils formats it.
        deleteCustomerRequest.addQuery("customer_id_list", CommonExt.toIdList(listOfNotNull(customerIdList)))

        // The service call depends on which parameter maps are filled
        val response = if (deleteCustomerRequest.bodyParams.isNotEmpty() && deleteCustomerRequest.queryParams.isNotEmpty()) {
            // When both maps are filled, the query and body fields are sent together.
            deleteCustomerRequest.getService().deleteWithFields(
                "${deleteCustomerRequest.getBaseUrl()}$requestUrl",
                deleteCustomerRequest.getParams(),
                deleteCustomerRequest.queryParams,
                deleteCustomerRequest.bodyParams
            )
        } else if (deleteCustomerRequest.bodyParams.isNotEmpty()) {
            deleteCustomerRequest.getService().deleteWithBody(
                "${deleteCustomerRequest.getBaseUrl()}$requestUrl",
                deleteCustomerRequest.getParams(),
                deleteCustomerRequest.bodyParams
            )
        } else {
            // With no body fields, only the query map is sent.
            deleteCustomerRequest.getService().fetch(
                "${deleteCustomerRequest.getBaseUrl()}$requestUrl",
                deleteCustomerRequest.getParams(),
                deleteCustomerRequest.queryParams
            )
        }

        // Convert the body according to the target type
        val converter = deleteCustomerRequest.getConverter()
        // The converter produces the body from the raw response, and the branches below read that
        // body.
        val body = converter.encode(response)
        // The TypeToken subclass keeps the generic argument, which a plain class literal would
        // lose, so the converter can build ApiResponse<Any?>.
        val type = ApiResponseObjectType().type
        return if (type == String::class.java) {
            body?.string() as ApiResponse<Any?>
        } else if (type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful) {
            body?.bytes() as ApiResponse<Any?>
        } else if (type == Response::class.java) {
            response as ApiResponse<Any?>
        } else {
            // Parses the body into the captured ApiResponse type.
            converter.parse(body, type)
        }
    }

    /**
     * Get customer info
     */
    suspend fun getCustomerInfo(customerId: String): ApiResponse<CustomerInfo?> {
        // Same tenant-scoped path shape as in deleteCustomer, ending in GET_CUSTOMER_INFO.
        val requestUrl: String = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.GET_CUSTOMER_INFO)
            .toString()
        val customerInfoRequest = PostRequest()
        // The token and customer id go into params2, which is passed as the POST payload below
        // rather than as query parameters.
        customerInfoRequest.addParam2("token", UserInfoStore.getToken())
        customerInfoRequest.addParam2("customer_id", customerId)
        val response = customerInfoRequest.getService().post(
            "${customerInfoRequest.getBaseUrl()}$requestUrl",
            customerInfoRequest.getParams(),
            customerInfoRequest.params2
        )

        // Convert the body according to the target type
        val converter = customerInfoRequest.getConverter()
        val body = converter.encode(response)
        // The captured type is ApiResponse<CustomerInfo?>, so the parsed data is a CustomerInfo or
        // null.
        val type = ApiResponseCustomerInfoType().type
        return if (type == String::class.java) {
            body?.string() as ApiResponse<CustomerInfo?>
        } else if (type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful) {
            body?.bytes() as ApiResponse<CustomerInfo?>
        } else if (type == Response::class.java) {
            response as ApiResponse<CustomerInfo?>
        } else {
            converter.parse(body, type)
        }
    }

}
