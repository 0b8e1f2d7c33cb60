/*
 * Shows the PullChoosePop for the clicked view with the dismiss listener, which unchecks the
 * checkbox on close.
 */
package app.melsatro.list.item

import android.view.View
import com.mitara.base.ext.showPopup
import com.mitara.slms.popup.PullChoosePop

class PersonPickClickListener(val pop: PullChoosePop, val dismissListener: PersonDismissListener) : View.OnClickListener {
    override fun onClick(view: View) {
        pop.showPopup(view = view, callback = dismissListener)
    }
}
