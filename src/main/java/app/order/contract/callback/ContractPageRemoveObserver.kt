package app.order.contract.callback

import androidx.lifecycle.Observer
import com.mitara.base.ext.showToast
import com.mitara.slms.bean.ApiResponse

/**
 * position is fixed at creation and is used as-is when the result arrives.
 */
internal class ContractPageRemoveObserver(val owner: PageHost, val position: Int) : Observer<ApiResponse> {

    override fun onChanged(result: ApiResponse) {
        owner.context.dismissPopupView()
        if (!result.isSuccessful) {
            showToast(msg = result.msg)
        } else {
            // The item is removed only on success; the popup closes either way.
            owner.context.adapter.removeItem(position)
            owner.context.contractViewModel.updateContractState()
        }
    }
}
