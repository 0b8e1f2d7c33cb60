package app.workorder.clockin

import android.view.View
import app.client.internal.showPicker
import com.mitara.slms.ui.order.workOrder.clockIn.ClockInActivity
import com.mitara.slms.ui.order.workOrder.clockIn.ClockInActivity.MoreHolder

internal class MoreItemsClickListener(private val moreHolder: MoreHolder) : View.OnClickListener {
    override fun onClick(it: View) {
        val activity = moreHolder.activity
        // Offers the clock-in item, then the make-up item; the picked item's text goes to
        // onMoreItemClick.
        activity
            .showPicker(it, listOf(activity.clockInItem, activity.makeUpItem)) { _, item, _ ->
                ClockInActivity.onMoreItemClick(moreHolder.activity, item.text)
            }
    }
}
