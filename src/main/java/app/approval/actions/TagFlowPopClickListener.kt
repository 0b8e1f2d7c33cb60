/*
 * Shows the type tag-flow popup anchored to the clicked view, with the type reset listener as
 * callback so the checkbox is unchecked on dismiss.
 */
package app.approval.actions

import android.view.View
import com.mitara.base.ext.showPopup as showPopupAt
import com.mitara.slms.bean.Cond
import com.mitara.slms.popup.tagFlow.TagFlowPop

class TagFlowPopClickListener(
    private val pop: TagFlowPop<Cond>,
    private val typeListener: TypeCheckResetListener
) : View.OnClickListener {
    override fun onClick(v: View) {
        pop.showPopupAt(view = v, callback = typeListener)
    }
}
