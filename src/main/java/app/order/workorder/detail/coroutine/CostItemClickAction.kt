/*
 * Opens the service cost detail screen for a tapped cost item, passing the item's id and the view
 * model's edit and delete permissions as they are at tap time.
 */
package app.order.workorder.detail.coroutine

import com.mitara.slms.bean.CostItemsData
import com.mitara.slms.bean.WorkOrderDetailResult
import com.mitara.slms.ui.order.serviceCost.ServiceCostDetailActivity
import com.mitara.slms.ui.order.workOrder.detail.WorkOrderDetailActivity

class CostItemClickAction(private val activity: WorkOrderDetailActivity, data: WorkOrderDetailResult) :
    (CostItemsData) -> Unit {
    override fun invoke(item: com.mitara.slms.bean.CostItemsData) {
        activity.startActivity(ServiceCostDetailActivity.createIntent(activity, item.id, activity.viewModel.canEditCost, activity.viewModel.canDeleteCost))
    }
}
