/*
 * Handles the result of the equipment-change request: success reloads the work order detail with
 * the selector's switch state kept, and failure shows the response message as a toast.
 */
package app.order.workorder.detail.coroutine

import androidx.lifecycle.Observer
import com.mitara.base.ext.toast
import app.order.navigation.registerDetailPage as registerDetailPages
import app.order.navigation.registerListPages
import com.mitara.slms.bean.ApiResponse

class ApiResponseObserver<T>(private val outerLambda: EquipmentIdsSubmitAction) : Observer<ApiResponse> {
    override fun onChanged(it: ApiResponse) {
        // Loading is hidden on both branches, which ends the spinner the submit action showed;
        // success then shows a new one for the reload.
        outerLambda.activity.dismissLoading()
        if (it.isSuccessful) {
            registerListPages()
            registerDetailPages()
            outerLambda.activity.switchStatus = outerLambda.equipmentInfoView.choiceEquipmentView.switchStatus
            outerLambda.activity.showLoading()
            outerLambda.activity.viewModel.getInfo()
        } else {
            toast(it.msg)
        }
    }
}
