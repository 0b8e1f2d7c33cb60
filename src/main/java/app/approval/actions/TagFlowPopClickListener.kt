package app.approval.actions

import android.view.View
import app.common.ext.showPopupAt
import com.mitara.slms.popup.tagFlow.TagFlowPop

class TagFlowPopClickListener(
    private val pop: TagFlowPop,
    private val typeListener: TypeCheckResetListener
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The popup is anchored at the clicked view; typeListener unchecks checkboxType.
        pop.showPopupAt(atView = v, listener = typeListener)
    }
}
