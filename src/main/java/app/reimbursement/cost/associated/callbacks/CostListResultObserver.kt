package app.reimbursement.cost.associated.callbacks

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import com.mitara.base.ext.showToast
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.AssociatedWorkOrderCostListExtra
import com.mitara.slms.bean.CostItem

class CostListResultObserver<T>(private val owner: AddressPickerHost) : Observer<T> {
    override fun onChanged(resp: T?) {
        // Unchecked cast: a value that is not an ApiResponse throws ClassCastException here.
        val response: ApiResponse<MutableList<CostItem>> = resp as ApiResponse<MutableList<CostItem>>
        // Loading is dismissed on both outcomes.
        owner.activity.dismissLoading()
        if (response.isSuccessful) {
            val intent = Intent()
            // This is the same key that AssociatedCostListResultHandler reads, so the caller gets
            // this data.
            intent.putExtra("intentForData", AssociatedWorkOrderCostListExtra(response.data))
            owner.activity.setResult(Activity.RESULT_OK, intent)
            owner.activity.finish()
        } else {
            response.msg.showToast()
        }
    }

}
