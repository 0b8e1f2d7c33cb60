/*
 * Reacts to an API response by hiding loading. On success it calls the page extension on
 * EquipmentListActivity with request 1 and finishes the details screen; otherwise it toasts the
 * message.
 */
package app.equipment.details

import androidx.lifecycle.Observer
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.equipment.list.EquipmentListActivity
import com.mitara.base.ext.notifyPage as launchActivity
import com.mitara.base.ext.showToast

class ApiResultObserver<T> (private val detailsHandler: EquipmentDetailsRequestHandler) : Observer<Any> {
    override fun onChanged(value: Any) {
        // Any value that is not an ApiResponse throws here.
        value as ApiResponse<*>
        detailsHandler.activity.dismissLoading()
        if (value.isSuccessful) {
            EquipmentListActivity::class.launchActivity(request = 1)
            detailsHandler.activity.finish()
        }
        else
            showToast(value.msg)
    }

}
