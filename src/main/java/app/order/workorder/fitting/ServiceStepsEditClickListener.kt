/*
 * On click, starts EditServiceStepsActivity with the work order detail id, which may be null, and
 * the current number of process steps.
 */
package app.order.workorder.fitting

import android.view.View
import com.mitara.slms.bean.WorkOrderDetailResult
import com.mitara.slms.ui.order.workOrder.detail.view.WorkOrderServiceStepsCardView
import com.mitara.slms.ui.order.workOrder.serviceSteps.EditServiceStepsActivity

class ServiceStepsEditClickListener(
    private val view: WorkOrderServiceStepsCardView,
    private val result: WorkOrderDetailResult
) : View.OnClickListener {
    override fun onClick(p1: View?) {
        // A null processList counts as zero steps.
        val size = result.processList?.size ?: 0
        view.context.startActivity(
            EditServiceStepsActivity.newIntent(
                view.context,
                result.detailInfo?.id,
                size
            )
        )
    }
}
