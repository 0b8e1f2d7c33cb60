/*
 * Shows the activity's mTypePop anchored to the clicked view, passing the listener that unchecks
 * the second checkbox when that popup is dismissed.
 */
package app.feedback.list.filter

import android.view.View
import com.mitara.base.ext.showPopup
import com.mitara.slms.ui.feedback.list.FeedBackListActivity

class TypePopupClickLambda(
    val activity: FeedBackListActivity,
    val callback: TypePopupListener
) : (View) -> Unit {

    override fun invoke(v: View) {
        activity.mTypePop.showPopup(view = v, callback = callback)
    }
}
