package app.order.workorder.detail.coroutine

import com.mitara.slms.bean.CostItem

/**
 * Stateless no-op: choosing a cost item triggers nothing.
 */
object CostItemCallback : (CostItem) -> Unit {
    override fun invoke(item: CostItem) {
        // Nothing to do for the selected cost item.
    }

}
