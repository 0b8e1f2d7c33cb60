/*
 * Opens the cost detail screen for one cost row when that row is tapped. The row's view supplies
 * the context and the cost captured at construction supplies the id.
 */
package app.order.detail.cost.click

import android.view.View
import com.mitara.slms.bean.CostItem
import com.mitara.slms.ui.order.serviceCost.ServiceCostDetailActivity
import com.mitara.slms.ui.order.serviceOrder.cost.view.ServiceOrderCostChildView

/**
 * 明细--点击每一项
 * @param childView 每一项
 * @param cost 需要使用的成本数据
 */
class CostItemClickListener(
    private val childView: ServiceOrderCostChildView,
    private val cost: CostItem.Cost,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The id comes from the cost bound when the listener was made, so a row showing another
        // cost needs a new listener.
        childView.context.startActivity(
            ServiceCostDetailActivity.createIntent(
                childView.context, cost.id, false, false
            )
        )
    }
}
