/*
 * Click listener that shows the given PullChoosePop for the clicked view, with
 * PersonInChargeDismissCallback attached so the checkbox is cleared when it closes.
 */
package app.order.aftersales.reddot.workorder

import android.view.View
import com.mitara.base.ext.showPopup
import com.mitara.slms.popup.PullChoosePop

class PersonInChargePopClickListener(
    private val popup: PullChoosePop, private val callback: PersonInChargeDismissCallback
) : View.OnClickListener {
    override fun onClick(v: View) {
        // 控制popupView显示
        popup.showPopup(
            view = v,
            callback = callback
        )
    }
}
