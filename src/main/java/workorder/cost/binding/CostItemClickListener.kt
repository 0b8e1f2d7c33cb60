/*
 * Forwards a clicked cost record to the binder's itemClick, checking showDivider at click time.
 */
package workorder.cost.binding

import android.view.View
import com.mitara.slms.bean.CostItemsData

internal class CostItemClickListener(val binder: CostItemBinder, val costItem: CostItemsData) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // With showDivider false, clicks are ignored.
        if (!binder.showDivider) {
            return
        }
        binder.itemClick(costItem)
    }
}
