/*
 * Click handler that flips checkBox3 on the list screen and then shows the filter popup.
 */
package app.order.service.list.filter

import android.view.View
import com.mitara.base.ext.showPopup
import com.mitara.slms.popup.filter.MoreFilterPop
import com.mitara.slms.ui.order.serviceOrder.list.ServiceOrderManagerActivity

class FilterCheckBoxClickListener(
        private val activity: ServiceOrderManagerActivity,
        private val pop: MoreFilterPop
) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.bind.checkBox3.isChecked =
                !activity.bind.checkBox3.isChecked
        // The popup opens on every click, whether the box was just checked or unchecked.
        pop.showPopup()
    }
}
