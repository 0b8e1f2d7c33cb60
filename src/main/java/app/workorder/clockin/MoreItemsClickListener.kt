/*
 * Opens a menu anchored at the clicked view with the clock-in and make-up items, in that order.
 * The chosen item's text is passed to onMoreItemClick.
 */
package app.workorder.clockin

import android.view.View
import com.mitara.base.ext.showMoreItems
import com.mitara.slms.ui.order.workOrder.clockIn.ClockInActivity
import com.mitara.slms.ui.order.workOrder.clockIn.ClockInActivity as MoreHolder

internal class MoreItemsClickListener(private val moreHolder: MoreHolder) : View.OnClickListener {
    override fun onClick(it: View) {
        val activity = moreHolder
        activity
            .showMoreItems(it, listOf(activity.clockInItem, activity.makeUpItem)) { item ->
                moreHolder.onMoreItemClick(item.text)
            }
    }
}
