/*
 * Toggles how much of an approval process view is shown. Each click flips the switch icon's
 * selected flag and swaps its arrow drawable, then shows or hides the later rows of the linear
 * layout to match.
 */
package app.ui.approval.detail

import android.view.View
import app.image2.show
import com.mitara.slms.R
import com.mitara.slms.ui.approval.detail.view.ApprovalProcessView

class ApprovalSwitchClickListener(private val processView: ApprovalProcessView) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        // The selected flag doubles as the expanded state read by the icon choice and the loop
        // below.
        processView.bind.ivSwitch.isSelected = !processView.bind.ivSwitch.isSelected
        processView.bind.ivSwitch.setImageResource(if (processView.bind.ivSwitch.isSelected) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down)
        // the first two children stay visible, the rest follow the switch
        for (i in 2 until processView.bind.linearLayout.childCount) {
            processView.bind.linearLayout.getChildAt(i)
                .show(processView.bind.ivSwitch.isSelected)
        }
    }

}
