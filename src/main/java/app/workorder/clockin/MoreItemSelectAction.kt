/*
 * Ignores the clicked view and always forwards the first item's text to the activity; an empty
 * list throws.
 */
package app.workorder.clockin

import android.view.View
import com.mitara.slms.bean.MoreItem
import com.mitara.slms.ui.order.workOrder.clockIn.ClockInActivity
import com.mitara.slms.ui.order.workOrder.clockIn.ClockInActivity as MoreHolder

internal class MoreItemSelectAction(private val moreList: List<MoreItem>, private val holder: MoreHolder) :
    (View) -> Unit {
    override fun invoke(v: View) {
        holder.onMoreItemClick(moreList[0].text)
    }
}
