/*
 * Refreshes the fitting card: the card and its spacer are shown only when the view model allows
 * accessories and the card lists at least one item.
 */
package app.order.workorder.detail.coroutine

import android.view.View
import app.image2.show
import com.mitara.slms.bean.WorkOrderDetailResult
import com.mitara.slms.ui.order.workOrder.detail.WorkOrderDetailActivity
import com.mitara.slms.ui.order.workOrder.detail.view.WorkOrderFittingCardView

class FittingCardVisibilityAction(
    private val fittingCardView: WorkOrderFittingCardView,
    private val activity: WorkOrderDetailActivity,
    data: WorkOrderDetailResult,
    private val spaceView: View
) : () -> Unit {
    /**
     * Both views get the same condition, so the spacer never appears without the card.
     */
    override fun invoke() {
        fittingCardView.show(activity.viewModel.showAccessory && fittingCardView.getListCount() != 0)
        spaceView.show(activity.viewModel.showAccessory && fittingCardView.getListCount() != 0)
    }
}
