/*
 * Used as a function that adds up the allQuantity of every WorkOrderFittingListView among the
 * first fittingListViewCount children of llFittings. It then writes the total into tvCount, shows
 * or hides llSwitchList, and calls onChanged.
 */
package app.order.workorder.fitting

import android.view.View
import com.mitara.slms.ui.order.workOrder.detail.view.WorkOrderFittingCardView
import com.mitara.slms.ui.order.workOrder.detail.view.WorkOrderFittingListView
import java.math.BigDecimal

class FittingCountRefresher(
    private val cardView: WorkOrderFittingCardView,
    private val serviceOrderId: String,
    private val cancel: Boolean,
    private val add: Boolean,
    private val edit: Boolean,
    private val onChanged: () -> Unit
) : (View) -> Unit {
    override fun invoke(p1: View) {
        var count = BigDecimal.valueOf(0)
        for (i in 0 until cardView.fittingListViewCount) {
            val child = cardView.binding.llFittings.getChildAt(i)
            // Children in that index range that are not list views add nothing to the total.
            if (child is WorkOrderFittingListView) {
                count = count.add(child.allQuantity)
            }
        }
        cardView.binding.tvCount.run {
            // toBigInteger drops any fraction, so a total of 2.5 is shown as 2.
            text = StringBuilder("已添加")
                .append(count.toBigInteger().toString())
                .append("个配件")
        }
        // The list switch is only shown when there is more than one list
        cardView.binding.llSwitchList.visibility =
            if (cardView.listCount > 1) View.VISIBLE else View.GONE

        onChanged()
    }
}
