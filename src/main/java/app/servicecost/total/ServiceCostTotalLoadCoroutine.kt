/*
 * Loads the cost total for the view model's service order and copies it into the view model's
 * amount and lists. It finishes by posting a success result that tells observers to redraw.
 */
package app.servicecost.total

import com.mitara.base.ext.unwrapData
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.ApprovalProcessChargeDetails
import com.mitara.slms.bean.CostItem
import com.mitara.slms.ui.order.serviceOrder.cost.ServiceOrderCostTotalViewModel

class ServiceCostTotalLoadCoroutine(private val viewModel: ServiceOrderCostTotalViewModel) {

    suspend fun load() {
        val result = viewModel.request.getServiceCostTotal(
            viewModel.serviceOrderId
        )

        val total = result.unwrapData()
        // The non-null assertion throws if the unwrapped data or its totalCost is null, which
        // skips every update below.
        viewModel.totalAmount = total?.totalCost!!
        // Clearing before adding makes each load replace the previous lists instead of appending
        // to them.
        viewModel.costCounts.clear()
        total.costList?.also { viewModel.costCounts.addAll(it) }

        viewModel.chargeDetails.clear()
        // Each cost detail becomes one charge row. A null id becomes "", a null item list becomes
        // empty, and totalCost is put into a string template, so a null total shows as the text
        // "null".
        total.costDetails?.forEach { item ->
            val costItems = mutableListOf<CostItem.Cost>()
            costItems.addAll(item.costItems.orEmpty())
            viewModel.chargeDetails.add(
                ApprovalProcessChargeDetails(
                    item.code, item.id.orEmpty(), costItems, "${item.totalCost}"
                )
            )
        }

        // The success response carries null data and only signals a redraw from the lists filled
        // above.
        viewModel.resultLiveData.value = ApiResponse.success("更新UI", null)
    }


}
