/*
 * Reads a serializable CostItem from the result Intent's "intentForData" extra and passes it to
 * the callback. A null Intent or missing extra calls nothing.
 */
package app.order.cost.callbacks

import android.content.Intent
import com.mitara.slms.bean.CostItem
import com.mitara.slms.dialog.ActivityForResultDialog

internal class CostItemResultListener(
    private val callback: (CostItem) -> Unit
) : ActivityForResultDialog.ResultCallback {
    override fun onResult(data: Intent?) {
        val sc = data?.getSerializableExtra("intentForData") as CostItem?
        if (sc != null)
            callback(sc)
    }
}
