/*
 * Observes a cost list response. On success it returns the list to the caller as this activity's
 * result and closes the screen; otherwise it shows the message as a toast.
 */
package app.reimbursement.cost.associated.callbacks

import com.mitara.slms.ui.approval.reimbursement.cost.AssociatedCostWorkOrderListActivity
import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import com.mitara.base.ext.showToast
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.AssociatedWorkOrderCostListExtra
import com.mitara.slms.bean.CostItem

class CostListResultObserver<T>(private val owner: AssociatedCostWorkOrderListActivity) : Observer<T> {
    override fun onChanged(resp: T) {
        // This cast is unchecked, so a value of any other type fails here with ClassCastException.
        val response: ApiResponse<MutableList<CostItem>> = resp as ApiResponse<MutableList<CostItem>>
        // Loading is dismissed before either outcome.
        owner.dismissLoading()
        if (response.isSuccessful) {
            val intent = Intent()
            intent.putExtra("intentForData", AssociatedWorkOrderCostListExtra(response.data))
            owner.setResult(Activity.RESULT_OK, intent)
            owner.finish()
        } else {
            response.msg.showToast()
        }
    }

}
