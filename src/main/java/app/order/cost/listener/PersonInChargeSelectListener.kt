/*
 * Handles a pick in the person-in-charge dropdown. It stores the index in MMKV, applies the
 * choice's value as the status filter, updates the checkbox text, then switches the layout to
 * child 1 and starts a refresh.
 */
package app.order.cost.listener

import android.view.View
import com.mitara.base.ext.setCheckBoxText
import com.mitara.slms.bean.PullChoose
import com.mitara.slms.ui.order.serviceOrder.list.ServiceOrderManagerActivity
import com.tencent.mmkv.MMKV

class PersonInChargeSelectListener(val activity: ServiceOrderManagerActivity) : (View, PullChoose, Int) -> Unit {

    override fun invoke(v: View, it: PullChoose, index: Int) {
        // Remember the selected position
        MMKV.defaultMMKV()?.encode("CacheServiceOrderManagerActPersonInCharge", index)
        // The choice's value must be an Int, or this cast throws ClassCastException.
        activity.viewModel.statusFilter = it.value as Int
        activity.bind.checkboxPersonInCharge.setCheckBoxText(it)
        activity.multiTypeLayout?.showChildAt(1)
        // The filter is assigned before refreshing begins.
        activity.setRefreshing(true)
    }
}
