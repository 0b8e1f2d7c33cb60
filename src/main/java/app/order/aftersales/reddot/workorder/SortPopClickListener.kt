/*
 * Shows the sort PullChoosePop for the clicked view, with SortDismissCallback attached so the sort
 * checkbox is unchecked once the popup closes.
 */
package app.order.aftersales.reddot.workorder

import android.view.View
import com.mitara.base.ext.showPopup
import com.mitara.slms.popup.PullChoosePop

class SortPopClickListener(
    private val popup: PullChoosePop, private val callback: SortDismissCallback
) : View.OnClickListener {
    override fun onClick(v: View) {
        // 控制popupView显示
        popup.showPopup(
            view = v,
            callback = callback
        )
    }
}
