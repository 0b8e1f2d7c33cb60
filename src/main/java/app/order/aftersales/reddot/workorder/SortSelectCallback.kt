/*
 * Applies a chosen sort option and labels the sort checkbox, then shows layout child 1 and starts
 * a refresh.
 */
package app.order.aftersales.reddot.workorder

import android.view.View
import com.mitara.slms.bean.PullChoose
import com.mitara.slms.ui.order.afterSales.work.MeWorkOrderFragment

class SortSelectCallback(
    private val fragment: MeWorkOrderFragment
) : (View?, PullChoose, Int) -> Unit {
    override fun invoke(v: View?, data: PullChoose, position: Int) {
        // A null value gives an empty sort order; a non-String value fails the cast.
        fragment.workOrderViewModel.sortOrder = data.value as String? ?: ""
        fragment.binding!!.checkboxSort.text = data.text

        fragment.multiTypeLayout?.showChildAt(1)
        fragment.setRefreshing(true)
    }
}
