/*
 * Shows the sort dropdown popup with the clicked view, passing SortDismissListener so the sort
 * checkbox is unchecked when the popup closes.
 */
package app.workorder.list.data

import android.view.View
import com.mitara.base.ext.showPopup
import com.mitara.slms.popup.PullChoosePop

/**
 * 排序下拉 View.OnClickListener - 点击 PullChoosePop 显示
 */
internal class SortClickListener(
    private val pop: PullChoosePop,
    private val listener: SortDismissListener
) : View.OnClickListener {
    override fun onClick(view: View) {
        pop.showPopup(view, callback = listener)
    }
}
