/*
 * Click listener that flips checkBox3 on the order list screen, then shows the given filter popup.
 */
package app.order.cost.listener

import android.view.View
import com.mitara.base.ext.showPopup as applyFilter
import com.mitara.slms.popup.filter.MoreFilterPop
import com.mitara.slms.ui.order.serviceOrder.list.ServiceOrderManagerActivity

/**
 * 筛选复选框点击
 */
class FilterCheckboxToggleListener(
    private val activity: ServiceOrderManagerActivity,
    private val filterPop: MoreFilterPop
) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.bind.checkBox3.isChecked =
            !activity.bind.checkBox3.isChecked
        // applyFilter is showPopup under an alias, so this call displays the popup.
        filterPop.applyFilter()
    }
}
