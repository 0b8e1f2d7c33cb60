/*
 * Passes one cost item from an activity result to the callback, which runs only when both the
 * Intent and its intentForData extra are present.
 */
package app.reimbursement.cost.associated.callbacks

import android.content.Intent
import com.mitara.slms.bean.CostItem
import com.mitara.slms.dialog.ActivityForResultDialog

class SingleCostResultHandler(private val callback: (CostItem) -> Unit) :
    ActivityForResultDialog.ResultCallback {

    override fun onResult(result: Intent?) {
        result?.run {
            (getSerializableExtra("intentForData") as CostItem?)?.run {
                callback.invoke(this)
            }
        }
    }

}
