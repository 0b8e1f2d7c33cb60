package app.order.workorder.detail

import com.mitara.slms.bean.CostItemsData
import com.mitara.slms.bean.WorkOrderDetailResult
import com.mitara.slms.ui.order.serviceCost.ServiceCostDetailActivity
import com.mitara.slms.ui.order.workOrder.detail.WorkOrderDetailActivity

class CostItemClickHandler(
        private val detailActivity: WorkOrderDetailActivity,
        private val detailData: WorkOrderDetailResult
) : (CostItemsData) -> Unit {

    override fun invoke(item: CostItemsData) {
        // The edit and delete permissions are read from the view model at click time, so they reflect its
        // current values.
        detailActivity.startActivity(
                ServiceCostDetailActivity.createIntent(
                detailActivity,
                item.id,
                detailActivity.viewModel.canEditCost,
                detailActivity.viewModel.canDeleteCost
        ))
    }
}
