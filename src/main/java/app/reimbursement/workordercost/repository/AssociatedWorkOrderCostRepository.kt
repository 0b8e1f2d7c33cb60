/*
 * Fetches the associated work orders as one list page and the cost items of given work orders, for
 * the current tenant, over HTTP POST. Each method builds a tenant-scoped path, fills a fresh
 * PostRequest, posts through that request's service, and turns the raw response into an
 * ApiResponse using the type captured by a TypeToken. The methods share no state, and any call
 * order works.
 */
package app.reimbursement.workordercost.repository

import app.core.module.popup.options.SelectOptionsHolder
import app.net.http.ApiEndpoint
import app.user.session.UserInfoStore
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.AssociatedCostWorkOrder
import com.mitara.slms.bean.CostItem
import com.mitara.slms.bean.ListPageData
import com.google.gson.reflect.TypeToken
import http.request.post.PostRequest
import retrofit2.Response
import java.lang.reflect.GenericArrayType

class AssociatedWorkOrderCostRepository : SelectOptionsHolder() {
    /**
     * These TypeToken subclasses keep the full nested generic type at runtime, so the converter
     * can parse into it despite type erasure.
     */
    private class CostItemListResponseType :
        TypeToken<ApiResponse<List<CostItem>?>>()

    private class AssociatedWorkOrderPageResponseType :
        TypeToken<ApiResponse<ListPageData<AssociatedCostWorkOrder>?>>()

    suspend fun getAssociatedWorkOrderList(
        queryParams: Map<String, Any?>
    ): ApiResponse<ListPageData<AssociatedCostWorkOrder>?> {
        /**
         * With tenantId "t1" the path is "/dc/t1" plus the endpoint constant, and the base URL is
         * put in front of it at the post call.
         */
        val requestUrl = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.GET_ASSOCIATED_WORK_ORDER_LIST)
            .toString()
        val post = PostRequest()
        /**
         * The caller's map is added whole to the first parameter set, which is passed as post's
         * second argument.
         */
        post.addParams(queryParams)

        val apiService = post.getService()
        val response = apiService.post("${post.getBaseUrl()}$requestUrl", post.getParams(), post.params2)
        val body = post.getConverter().encode(response)
        val orderPageType = AssociatedWorkOrderPageResponseType().type

        // The declared response type decides how the raw result is turned into the returned value.
        return if (orderPageType == String::class.java) {
            body?.string() as ApiResponse<ListPageData<AssociatedCostWorkOrder>?>
        } else if (orderPageType is GenericArrayType &&
            orderPageType.genericComponentType == Byte::class.javaPrimitiveType &&
            response.isSuccessful
        ) {
            body?.bytes() as ApiResponse<ListPageData<AssociatedCostWorkOrder>?>
        } else if (orderPageType == Response::class.java) {
            response as ApiResponse<ListPageData<AssociatedCostWorkOrder>?>
        } else {
            // This branch runs on every call, because the captured type is a parameterized
            // ApiResponse and so matches none of the checks above.
            post.getConverter().parse(body, orderPageType)
        }
    }

    suspend fun getAssociatedWorkOrderCost(
        workOrderIds: String
    ): ApiResponse<List<CostItem>?> {
        val requestUrl = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.GET_ASSOCIATED_WORK_ORDER_COST)
            .toString()
        val post = PostRequest()
        // The token and ids go into the second parameter set, and workOrderIds is sent unchanged.
        post.addParam2("token", UserInfoStore.getToken())
        post.addParam2("workOrderIds", workOrderIds)

        val apiService = post.getService()
        val response = apiService.post("${post.getBaseUrl()}$requestUrl", post.getParams(), post.params2)
        val body = post.getConverter().encode(response)
        val costType = CostItemListResponseType().type

        // The declared response type decides how the raw result is turned into the returned value.
        return if (costType == String::class.java) {
            body?.string() as ApiResponse<List<CostItem>?>
        } else if (costType is GenericArrayType &&
            costType.genericComponentType == Byte::class.javaPrimitiveType &&
            response.isSuccessful
        ) {
            body?.bytes() as ApiResponse<List<CostItem>?>
        } else if (costType == Response::class.java) {
            response as ApiResponse<List<CostItem>?>
        } else {
            // As in the list method, only this parse branch runs, for the same reason.
            post.getConverter().parse(body, costType)
        }
    }
}
