/*
 * Handles the add-fittings result: it adds each returned fitting to the owner's child view, then
 * refreshes that view once.
 */
package app.servicecontract.fittingfee.view

import android.content.Intent
import com.mitara.slms.bean.AddFittingsResult
import com.mitara.slms.dialog.ActivityForResultDialog

class FittingsResultListener(private val owner: FittingsOwner) : ActivityForResultDialog.ResultCallback {

    override fun onResult(data: Intent?) {
        data?.run {
            // Null data or a missing extra ends the callback without adding anything or
            // refreshing.
            val result = getSerializableExtra("intentForData") as AddFittingsResult? ?: return
            result.list?.forEach { bean ->
                owner.childView.addFitting(bean)
            }
            // The refresh runs once after all adds, even when the list is null or empty.
            owner.childView.refresh()
        }
    }

}
