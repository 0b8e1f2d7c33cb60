/*
 * Click listener that passes the service cost data of the detail result, captured at construction,
 * to the activity's handleCostData.
 */
package app.order.workorder.detail.coroutine

import android.view.View
import com.mitara.slms.bean.WorkOrderDetailResult
import com.mitara.slms.ui.order.workOrder.detail.WorkOrderDetailActivity

class ServiceCostClickListener(private val activity: WorkOrderDetailActivity, private val result : WorkOrderDetailResult) :
    View.OnClickListener {

    override fun onClick(v: View) {
        activity.handleCostData(result.serviceCostData)
    }
}
