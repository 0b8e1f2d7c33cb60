/*
 * Unpacks a returned activity result into a mutable cost item list and hands it to the callback
 * given at construction.
 */
package app.reimbursement.cost.associated.callbacks

import android.content.Intent
import com.mitara.slms.bean.AssociatedWorkOrderCostListExtra
import com.mitara.slms.bean.CostItem
import com.mitara.slms.dialog.ActivityForResultDialog

class AssociatedCostListResultHandler(
    private val callback: (MutableList<CostItem>?) -> Unit
) : ActivityForResultDialog.ResultCallback {

    override fun onResult(result: Intent?) {
        // A null result skips the callback entirely, but a missing extra or list still invokes it
        // with null.
        result?.run {
            val extra = getSerializableExtra("intentForData") as AssociatedWorkOrderCostListExtra?
            callback.invoke(extra?.list?.toMutableList())
        }
    }

}
