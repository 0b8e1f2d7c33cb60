/*
 * Handles the delete request's result. It hides the loading indicator, then on success posts
 * events to both list screens, drops the selected entry from the view model's items, and either
 * closes the activity or shows loading and calls observeAccessToken. On failure it toasts the
 * response message.
 */
package app.renrilia.monitor

import androidx.lifecycle.Observer
import com.mitara.base.ext.postEvent as executeAction
import com.mitara.base.ext.toast
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.equipment.renriLia.EquipmentRenriLiaListFragment
import com.mitara.slms.ui.renriLia.list.RenriLiaListActivity

class DeleteResponseObserver(
    private val owner: DeleteVideoClickHandler
) : Observer<ApiResponse<Any?>> {

    override fun onChanged(response: ApiResponse<Any?>) {
        val activity = owner.activity
        activity.dismissLoading()
        if (response.isSuccessful) {
            // 通知列表页面
            RenriLiaListActivity::class.executeAction(1)
            EquipmentRenriLiaListFragment::class.executeAction(6)
            val lastCount = activity.viewModel.items.size - 1
            val currentCount = activity.viewModel.selectedIndex
            // Removes only when selectedIndex is within range. For example, with 3 items and index
            // 2, lastCount is 2, so item 2 is removed.
            if (lastCount >= currentCount) {
                activity.viewModel.items.removeAt(currentCount)
            }
            // Continuing the example, 2 items remain and index 2 exceeds 1, so the selection
            // resets to 0. An empty list keeps its index.
            if (activity.viewModel.items.isNotEmpty() && activity.viewModel.items.size - 1 < activity.viewModel.selectedIndex) {
                activity.viewModel.selectedIndex = 0
            }
            if (activity.viewModel.selectedItem == null) {
                activity.finish()
            } else {
                activity.showLoading()
                activity.observeAccessToken()
            }
        } else {
            response.msg.toast()
        }
    }

}
