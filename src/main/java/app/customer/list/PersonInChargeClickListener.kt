/*
 * On click, shows the popup anchored at the clicked view, with the person-in-charge dismiss
 * listener as its callback.
 */
package app.customer.list

import android.view.View
import com.mitara.base.ext.showPopup
import com.mitara.slms.popup.PullChoosePop

class PersonInChargeClickListener(private val popup: PullChoosePop, private val listener: PersonInChargePopupListener) : View.OnClickListener {

    override fun onClick(v: View) {
        popup.showPopup(view = v, callback = listener)
    }
}
