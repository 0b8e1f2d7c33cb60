/*
 * Opens the given filter popup on any click and ignores the clicked view.
 */
package app.reimbursement.cost.associated.callbacks

import android.view.View
import com.mitara.base.ext.showPopup
import com.mitara.slms.popup.filter.CommonMoreFilterPopup

class FilterButtonClickListener(private val popup: CommonMoreFilterPopup) : View.OnClickListener {

    override fun onClick(v: View?) {
        popup.showPopup()
    }

}
