package app.order.workorder.detail

import android.view.View
import com.mitara.base.ext.visible as visibleOrGone
import com.mitara.slms.bean.WorkOrderDetailResult
import com.mitara.slms.ui.order.workOrder.detail.WorkOrderDetailActivity
import com.mitara.slms.ui.order.workOrder.detail.view.WorkOrderFittingCardView

/**
 * Shows the fitting card and its spacer only when fittings are enabled
 * and the card's list is not empty.
 */
class FittingCardVisibilityUpdater(
        private val fittingCard: WorkOrderFittingCardView,
        private val detailActivity: WorkOrderDetailActivity,
        private val detailData: WorkOrderDetailResult,
        private val spaceView: View
) : () -> Unit {

    override fun invoke() {
        // listCount is read at call time, so run this after the list is filled. If fittings are
        // enabled but there are 0 items, both views are hidden.
        fittingCard.visibleOrGone(detailActivity.viewModel().fittingEnabled &&
                fittingCard.listCount != 0)
        // Uses the same condition as the card so the spacer never shows without it.
        spaceView.visibleOrGone(detailActivity.viewModel().fittingEnabled &&
                fittingCard.listCount != 0)
    }
}
