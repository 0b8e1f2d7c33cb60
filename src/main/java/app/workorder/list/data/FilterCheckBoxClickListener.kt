/*
 * Each click flips the list's filter checkbox and then opens the filter popup. The new checkbox
 * state does not depend on any active conditions.
 */
package app.workorder.list.data

import android.view.View
import com.mitara.slms.popup.filter.MoreFilterPop
import com.mitara.slms.ui.order.workOrder.list.WorkOrderManagerActivity
import com.mitara.base.ext.showPopup

class FilterCheckBoxClickListener(private val activity : WorkOrderManagerActivity, private val filterPop : MoreFilterPop) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.bind.checkboxSelectorFilter.isChecked = !activity.bind.checkboxSelectorFilter.isChecked
        showPopup(filterPop)
    }
}
