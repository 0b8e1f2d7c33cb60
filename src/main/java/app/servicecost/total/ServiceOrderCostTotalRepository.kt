/*
 * Fetches the service cost total over HTTP and converts the reply to
 * ApiResponse<ServiceTotalData?>. getServiceCostTotal builds the URL, posts the session token and
 * business warning id, and chooses a conversion by inspecting the token type. getCostTotal calls
 * it, then refills the caller's lists from the returned data.
 */
package app.servicecost.total

import app.core.module.popup.options.SelectOptionsHolder
import app.net.http.ApiEndpoint
import app.user.session.UserInfoStore
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.ApprovalProcessChargeDetails
import com.mitara.slms.bean.CostCount
import com.mitara.slms.bean.ServiceTotalData
import http.request.post.PostRequest
import okhttp3.Response
import java.lang.reflect.GenericArrayType

/**
 * Repository for the service cost total screen.
 */
class ServiceOrderCostTotalRepository : SelectOptionsHolder() {

    suspend fun getServiceCostTotal(
        businessWarningId: String?
    ): ApiResponse<ServiceTotalData?> {
        val buffer = StringBuffer()
        // For tenant T the suffix is "/dc/T", so the final URL is base URL + endpoint path +
        // "/dc/T".
        val endpointSuffix = buffer.append("/dc/")
            .append(UserInfoStore.tenantId)
            .toString()

        var url = ApiEndpoint.GET_SERVICE_COST_TOTAL.path + endpointSuffix
        val post = PostRequest()
        post.addParam2("token", UserInfoStore.getToken())
        post.addParam2("businessWarningId", businessWarningId)
        val service = post.getService()
        val sb = StringBuilder()
        sb.append(post.getBaseUrl()).append(url)
        url = sb.toString()
        val response = service.post(url, post.getParams(), post.params2)
        val converter = post.getConverter()
        val body = converter.encode(response)
        // The token type keeps its generic arguments, and the when below inspects them to choose
        // how to read the body.
        val type = ServiceCostTotalTypeToken().type
        return when {
            type is Class<*> && type == String::class.java -> {
                body?.string() as ApiResponse<ServiceTotalData?>
            }

            type is GenericArrayType && type.genericComponentType == Byte::class.java && response.isSuccessful -> {
                body?.bytes() as ApiResponse<ServiceTotalData?>
            }

            type == Response::class.java -> {
                response as ApiResponse<ServiceTotalData?>
            }

            else -> {
                // converter.parse reads the body against the full generic
                // ApiResponse<ServiceTotalData> type.
                converter.parse(body, type) as ApiResponse<ServiceTotalData?>
            }
        }
    }

    /** Loads the total of [businessWarningId] and fills [costCounts] and [chargeDetails] from it. */
    suspend fun getCostTotal(
        businessWarningId: String?,
        chargeDetails: MutableList<ApprovalProcessChargeDetails>,
        costCounts: MutableList<CostCount>
    ): ApiResponse<Any> {
        val response = getServiceCostTotal(businessWarningId)
        // Both lists are cleared before refilling, so they hold only this reply's entries and end
        // empty when data is null.
        costCounts.clear()
        chargeDetails.clear()
        response.data?.costList?.let { costCounts.addAll(it) }
        response.data?.costDetails?.forEach {
            // Unlike the view model loader, costItems is passed as is. A null id becomes "" and
            // totalCost is converted with toString.
            chargeDetails.add(ApprovalProcessChargeDetails(it.code, it.id ?: "", it.costItems, it.totalCost.toString()))
        }
        @Suppress("UNCHECKED_CAST")
        return response as ApiResponse<Any>
    }
}
