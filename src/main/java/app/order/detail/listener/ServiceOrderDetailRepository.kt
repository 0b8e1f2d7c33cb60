/*
 * Fetches service order details, dynamic view groups, statistics and work order lists over POST,
 * and changes a service order's equipment over PUT, turning each reply into a typed ApiResponse.
 * Every method builds a fresh request and adds its parameters. It sends the request to the base
 * URL plus an endpoint path, then hands the reply to that request's converter along with a generic
 * type captured by one of the nested TypeToken classes. Most endpoints sit under a tenant prefix
 * and carry the session token read from UserInfoStore; the dynamic view call uses the bare path
 * and sends no token.
 */
package app.order.detail.listener

import app.net.http.ApiEndpoint
import app.core.module.popup.options.SelectOptionsHolder
import app.user.session.UserInfoStore
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CustomGroup
import com.mitara.slms.bean.ServiceOrderInfo
import com.mitara.slms.bean.ServiceOrderStatistics
import com.mitara.slms.bean.ServiceOrderWorkOrderItem
import http.request.post.PostRequest
import http.request.put.PutRequest
import com.google.gson.reflect.TypeToken
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type
import okhttp3.Response

/**
 * No fields are declared here; each call creates its own request object, so parameters added for
 * one call never reach another.
 */
class ServiceOrderDetailRepository : SelectOptionsHolder() {
    suspend fun getServiceOrderDetails(id: String?, operation: String): ApiResponse<ServiceOrderInfo?> {
        // The path is "/dc/" followed by the tenant id and the endpoint path; with tenant id "t1"
        // and path "/a" it reads "/dc/t1/a", and it is later appended to getBaseUrl().
        val appendStringService: String = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.GET_SERVICE_ORDER_DETAILS.path)
            .toString()
        val postRequest = PostRequest()
        postRequest.addParam2("token", UserInfoStore.getToken())
        postRequest.addParam2("id", id)
        postRequest.addParam2("operation", operation)
        // The parameter maps are read at this point, so every addParam2 call has to come before
        // the request is sent.
        val response = postRequest.getService().post(
            postRequest.getBaseUrl() + (appendStringService),
            postRequest.getParams(),
            postRequest.params2
        )

        // The requested result type decides how the response is read
        val converter = postRequest.getConverter()
        // The body produced here is what the branches below read or hand on to parse.
        val body = converter.encode(response)
        // Subclassing TypeToken keeps the full generic type ApiResponse<ServiceOrderInfo?> at
        // runtime, which erasure would otherwise drop.
        val type: Type = ServiceOrderInfoResponseType().type
        return if (type == String::class.java) {
            body?.string() as ApiResponse<ServiceOrderInfo?>
        } else if (type is GenericArrayType
            && type.genericComponentType == Byte::class.javaPrimitiveType
            && response.isSuccessful
        ) {
            body?.bytes() as ApiResponse<ServiceOrderInfo?>
        } else if (type == Response::class.java) {
            response as ApiResponse<ServiceOrderInfo?>
        } else {
            // A TypeToken of ApiResponse yields a parameterized type that equals neither String, a
            // byte array nor Response, so this branch is reached, and parse maps the body onto
            // that type.
            converter.parse(body, type)
        }
    }

    /**
     * Unlike the other calls, the URL is the base URL plus the bare endpoint path with no "/dc/"
     * tenant prefix, and no token parameter is added.
     */
    suspend fun getServiceOrderDynamicViewItems(operation: String, serviceType: String?, id: String?): ApiResponse<List<CustomGroup>?> {
        val endpoint: String = ApiEndpoint.GET_SERVICE_ORDER_DYNAMIC_VIEW_ITEMS.path
        val postRequest = PostRequest()
        postRequest.addParam2("service_type", serviceType)
        postRequest.addParam2("operation", operation)
        postRequest.addParam2("id", id)
        val response = postRequest.getService().post(
            postRequest.getBaseUrl() + (endpoint),
            postRequest.getParams(),
            postRequest.params2
        )

        val converter = postRequest.getConverter()
        val body = converter.encode(response)
        val type: Type = CustomGroupListResponseType().type
        return if (type == String::class.java) {
            body?.string() as ApiResponse<List<CustomGroup>?>
        } else if (type is GenericArrayType
            && type.genericComponentType == Byte::class.javaPrimitiveType
            && response.isSuccessful
        ) {
            body?.bytes() as ApiResponse<List<CustomGroup>?>
        } else if (type == Response::class.java) {
            response as ApiResponse<List<CustomGroup>?>
        } else {
            converter.parse(body, type)
        }
    }

    /**
     * Follows the same flow as the details call, keyed by a business warning id that is sent as
     * business_warning_id.
     */
    suspend fun getServiceOrderStatistics(businessWarningId: String?): ApiResponse<ServiceOrderStatistics?> {
        val appendStringService: String = java.lang.StringBuilder()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.GET_SERVICE_ORDER_STATISTICS.path)
            .toString()
        val postRequest = PostRequest()
        postRequest.addParam2("token", UserInfoStore.getToken())
        postRequest.addParam2("business_warning_id", businessWarningId)
        val response = postRequest.getService().post(
            postRequest.getBaseUrl() + (appendStringService),
            postRequest.getParams(),
            postRequest.params2
        )

        val converter = postRequest.getConverter()
        val body = converter.encode(response)
        val type: Type = ServiceOrderStatisticsResponseType().type
        return if (type == String::class.java) {
            body?.string() as ApiResponse<ServiceOrderStatistics?>
        } else if (type is GenericArrayType
            && type.genericComponentType == Byte::class.javaPrimitiveType
            && response.isSuccessful
        ) {
            body?.bytes() as ApiResponse<ServiceOrderStatistics?>
        } else if (type == Response::class.java) {
            response as ApiResponse<ServiceOrderStatistics?>
        } else {
            converter.parse(body, type)
        }
    }

    /**
     * Shares its URL pattern and parameters with getServiceOrderStatistics; only the endpoint path
     * and the result type differ.
     */
    suspend fun getServiceOrderWorkOrderList(businessWarningId: String?): ApiResponse<List<ServiceOrderWorkOrderItem>?> {
        val appendStringService: String = java.lang.StringBuilder()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.GET_SERVICE_ORDER_WORK_ORDER_LIST.path)
            .toString()
        val postRequest = PostRequest()
        postRequest.addParam2("token", UserInfoStore.getToken())
        postRequest.addParam2("business_warning_id", businessWarningId)
        val response = postRequest.getService().post(
            postRequest.getBaseUrl() + (appendStringService),
            postRequest.getParams(),
            postRequest.params2
        )

        val converter = postRequest.getConverter()
        val body = converter.encode(response)
        val type: Type = ServiceOrderWorkOrderListResponseType().type
        return if (type == String::class.java) {
            body?.string() as ApiResponse<List<ServiceOrderWorkOrderItem>?>
        } else if (type is GenericArrayType
            && type.genericComponentType == Byte::class.javaPrimitiveType
            && response.isSuccessful
        ) {
            body?.bytes() as ApiResponse<List<ServiceOrderWorkOrderItem>?>
        } else if (type == Response::class.java) {
            response as ApiResponse<List<ServiceOrderWorkOrderItem>?>
        } else {
            // The list token gives parse the element type, so entries come back as
            // ServiceOrderWorkOrderItem objects.
            converter.parse(body, type)
        }
    }

    /**
     * Token, bw_id and equipment_info_ids are all added through addQuery, and the whole id list is
     * passed to it as a single value.
     */
    suspend fun modificationServiceOrderEquipment(bwId: String, equipmentInfoIds: List<String>): ApiResponse<Any?> {
        val appendStringService: String = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.MODIFICATION_SERVICE_ORDER_EQUIPMENT.path)
            .toString()
        val putRequest = PutRequest()
        putRequest.addQuery("token", UserInfoStore.getToken())
        putRequest.addQuery("bw_id", bwId)
        putRequest.addQuery("equipment_info_ids", equipmentInfoIds)

        // Sends both parameter maps, or only the one that is not empty
        val response = if (putRequest.bodyParams.isNotEmpty() && putRequest.queryParams.isNotEmpty()) {
            // This branch runs only when both maps hold entries, so each map goes to its own
            // argument of putWithBody.
            putRequest.getService().putWithBody(
                putRequest.getBaseUrl() + (appendStringService),
                putRequest.getParams(),
                putRequest.queryParams,
                putRequest.bodyParams
            )
        } else if (putRequest.bodyParams.isNotEmpty()) {
            // This branch is reached only when queryParams is empty and bodyParams is not.
            putRequest.getService().put(
                putRequest.getBaseUrl() + (appendStringService),
                putRequest.getParams(),
                putRequest.bodyParams
            )
        } else {
            // This branch also runs when both maps are empty, in which case putForm receives an
            // empty queryParams.
            putRequest.getService().putForm(
                putRequest.getBaseUrl() + (appendStringService),
                putRequest.getParams(),
                putRequest.queryParams
            )
        }

        val converter = putRequest.getConverter()
        val body = converter.encode(response)
        // Any? leaves the payload untyped, so parse is given no concrete class to build for the
        // data part.
        val type: Type = AnyObjectResponseType().type
        return if (type == String::class.java) {
            body?.string() as ApiResponse<Any?>
        } else if (type is GenericArrayType
            && type.genericComponentType == Byte::class.javaPrimitiveType
            && response.isSuccessful
        ) {
            body?.bytes() as ApiResponse<Any?>
        } else if (type == Response::class.java) {
            response as ApiResponse<Any?>
        } else {
            converter.parse(body, type)
        }
    }

    /**
     * Each nested token exists only to expose its generic ApiResponse type through .type for the
     * matching method's parse call.
     */
    class ServiceOrderInfoResponseType : TypeToken<ApiResponse<ServiceOrderInfo?>?>()

    class ServiceOrderStatisticsResponseType : TypeToken<ApiResponse<ServiceOrderStatistics?>?>()

    class ServiceOrderWorkOrderListResponseType : TypeToken<ApiResponse<List<ServiceOrderWorkOrderItem>?>?>()

    class CustomGroupListResponseType : TypeToken<ApiResponse<List<CustomGroup>?>>()

    class AnyObjectResponseType : TypeToken<ApiResponse<Any?>?>()
}
