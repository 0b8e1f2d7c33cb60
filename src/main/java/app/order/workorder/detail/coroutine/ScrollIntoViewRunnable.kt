package app.order.workorder.detail.coroutine

import com.mitara.base.ext.dp
import com.mitara.slms.ui.order.workOrder.detail.WorkOrderDetailActivity

class ScrollIntoViewRunnable (
    val detailAction: WorkOrderDetailActivity.ScrollCallback
) : Runnable{
    override fun run() {
        // Scroll far enough that the card's full height plus its margins fits in the scroll view
        val topOffset = dp(10) + (detailAction.activity.statusCardView?.height
            ?: 0) + dp(8)
        if (topOffset > WorkOrderDetailActivity.getBinding(detailAction.activity).scrollView.height) {
            WorkOrderDetailActivity.getBinding(detailAction.activity).scrollView.smoothScrollTo(
                0,
                topOffset - WorkOrderDetailActivity.getBinding(detailAction.activity).scrollView.height
            )
        }
    }

}
