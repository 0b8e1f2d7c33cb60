/*
 * Handles each save result for the adding screen: it hides the loading indicator, then on success
 * notifies the list, details and info pages and closes the screen, otherwise shows the server
 * message.
 */
package app.equipment.add.data

import androidx.lifecycle.Observer
import com.mitara.base.ext.CommonUtils
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.equipment.add.AddEquipmentActivity
import com.mitara.slms.ui.equipment.details.EquipmentDetailsActivity
import com.mitara.slms.ui.equipment.info.EquipmentInfoFragment
import com.mitara.slms.ui.equipment.list.EquipmentListActivity

class SaveResultObserver(private val host: AddEquipmentActivity) : Observer<ApiResponse<Any?>> {

    override fun onChanged(response: ApiResponse<Any?>) {
        // Runs before either branch, so the indicator is hidden after a failure as well as a
        // success.
        host.dismissLoading()
        if (response.isSuccessful) {
            CommonUtils.showToast("保存成功")
            CommonUtils.sendPageEvent(EquipmentListActivity::class, 1)
            CommonUtils.sendPageEvent(EquipmentDetailsActivity::class, 2)
            CommonUtils.sendPageEvent(EquipmentInfoFragment::class, 2)
            host.finish()
        } else {
            CommonUtils.showToast(response.msg)
        }
    }
}
