/*
 * Merges newly selected cost items into those the list layout already holds, matching them by work
 * order. It then rebuilds the layout's views and schedules a delayed refresh through
 * RefreshRunnable.
 */
package app.reimbursement.cost.list.callbacks

import app.log.Logger
import com.mitara.slms.bean.CostItem
import com.mitara.slms.ui.approval.reimbursement.add.view.WorkOrderServiceCostItemInfoListLayout

class CostItemMerger(val layout: WorkOrderServiceCostItemInfoListLayout) :
    (List<CostItem>?) -> Unit {
    override fun invoke(list: List<CostItem>?) {
        // Null or empty input leaves the layout untouched and schedules no refresh.
        if (list.isNullOrEmpty()) {
            return
        }
        val selectedList: MutableList<CostItem> = ArrayList()
        val fontList: MutableList<CostItem> = ArrayList()
        selectedList.addAll(list)
        // Existing items keep their order, and each one absorbs the costs of every selected item
        // with the same workOrderId. For example, existing order 7 with costs [a] plus selected
        // order 7 with [b] becomes [a, b].
        for (item in layout.costItem) {
            // Removal goes through the iterator so that matched items can be dropped while looping
            val iterator = selectedList.iterator()
            while (iterator.hasNext()) {
                val costItem = iterator.next()
                Logger.error("${item.workOrderId}>>${costItem.workOrderId}>>>>${item.code}>>${costItem.code}")
                if (item.workOrderId == costItem.workOrderId) {
                    item.filter = true
                    val costList: MutableList<CostItem.Cost> = ArrayList()
                    costList.addAll(item.costItems ?: emptyList())
                    costList.addAll(costItem.costItems ?: emptyList())
                    item.costItems = costList
                    iterator.remove()
                }
            }
            fontList.add(item)
        }
        // Selected items with no existing match are flagged and then appended after the existing
        // items.
        for (costItem in selectedList) {
            costItem.filter = true
        }
        fontList.addAll(selectedList)
        layout.removeAllViews()
        for (costItem in fontList) {
            layout.addCostItem(costItem)
        }
        layout.postDelayed(RefreshRunnable(this), 1000)
    }
}
