package app.workorder.list.data

import android.view.View
import com.mitara.slms.popup.filter.MoreFilterPop
import com.mitara.slms.ui.order.workOrder.list.WorkOrderManagerActivity
import o0000OO.OooOO0o.OooO00o.OooO0OO.OooO0Oo.o00000o0.OooOOOO

class FilterCheckBoxClickListener(private val activity : WorkOrderManagerActivity, private val filterPop : MoreFilterPop) : View.OnClickListener {
    override fun onClick(v: View) {
        // Flips the checkbox state on every click, before the filterPop call runs.
        activity.bind.checkboxSelectorFilter.isChecked = !activity.bind.checkboxSelectorFilter.isChecked
        OooOOOO.oOooo0o(filterPop, false, null, null, null, 15)
    }
}
