/*
 * Shows the given choose popup anchored to the clicked view, with a listener that unchecks the
 * first checkbox once the popup closes.
 */
package app.feedback.list.filter

import android.view.View
import com.mitara.base.ext.showPopup
import com.mitara.slms.popup.PullChoosePop

class TimePopupClickLambda(
    val pop: PullChoosePop,
    val listener: StatusPopupListener
) : (View) -> Unit {

    override fun invoke(v: View) {
        pop.showPopup(view = v, callback = listener)
    }
}
