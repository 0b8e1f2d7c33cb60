/*
 * Opens the tag-flow condition popup anchored to the clicked view, passing host as its callback.
 */
package app.approval.actions

import android.view.View
import android.view.View.OnClickListener
import com.mitara.base.ext.showPopup as showTagPopup
import com.mitara.slms.bean.Cond
import com.mitara.slms.popup.tagFlow.TagFlowPop

class TagFlowClickListener(
    private val pop: TagFlowPop<Cond>,
    private val host: SceneCheckResetListener
) : OnClickListener {
    override fun onClick(v: View) {
        // 显示pop
        pop.showTagPopup(view = v, callback = host)
    }
}
