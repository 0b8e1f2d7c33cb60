/*
 * Stores submitted search text as the view model's keyword, then shows layout child 1 and starts a
 * refresh.
 */
package app.order.aftersales.reddot.workorder

import com.mitara.slms.ui.order.afterSales.work.MeWorkOrderFragment

class SearchKeywordCallback(private val fragment: MeWorkOrderFragment) : (String) -> Unit {
    override fun invoke(text: String) {
        fragment.workOrderViewModel.keyword = text
        fragment.multiTypeLayout?.showChildAt(1)
        fragment.setRefreshing(true)
    }
}
