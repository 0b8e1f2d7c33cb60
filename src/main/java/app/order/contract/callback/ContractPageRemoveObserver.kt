/*
 * Handles the result of removing one page item: the popup is dismissed first, then the error is
 * toasted or the item is removed.
 */
package app.order.contract.callback

import androidx.lifecycle.Observer
import com.mitara.base.ext.showToast
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.order.serviceOrder.contract.ServiceLanraNixContractFragment as PageHost

internal class ContractPageRemoveObserver(val owner: PageHost, val position: Int) : Observer<ApiResponse<Any?>> {

    override fun onChanged(result: ApiResponse<Any?>) {
        owner.dismissPopupView()
        if (!result.isSuccessful) {
            showToast(msg = result.msg)
        } else {
            // The position is fixed at construction, so it must still match that adapter row when
            // the result arrives.
            owner.adapter.removeItem(position)
            owner.contractViewModel.updateContractState()
        }
    }
}
