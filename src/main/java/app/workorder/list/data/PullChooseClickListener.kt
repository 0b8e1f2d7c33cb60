/*
 * Shows the person-in-charge dropdown popup with the clicked view, passing
 * PersonInChargeDismissListener so the checkbox is unchecked when the popup closes.
 */
package app.workorder.list.data

import android.view.View
import com.mitara.base.ext.showPopup
import com.mitara.slms.popup.PullChoosePop

/**
 * 负责人下拉 View.OnClickListener - 点击 PullChoosePop 显示
 */
internal class PullChooseClickListener(
    private val pop: PullChoosePop,
    private val dismissListener: PersonInChargeDismissListener
) : View.OnClickListener {
    override fun onClick(view: View) {
        pop.showPopup(view, callback = dismissListener)
    }
}
