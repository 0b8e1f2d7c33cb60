/*
 * Handles the result returned through an ActivityForResultDialog by reading the selected fittings
 * from the intent and turning each one into a request map. It then sends them for the given
 * equipment through the host activity's view model repository. A loading indicator stays up for
 * the request. The observer hides it and then either opens the work order detail screen or shows
 * the response message.
 */
package app.workorder.fitting.adapter

import android.content.Intent
import androidx.lifecycle.asLiveData
import com.mitara.base.ext.CommonUtils as AppUtils
import com.mitara.slms.bean.AddFittingsResult
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.EquipmentBean
import com.mitara.slms.dialog.ActivityForResultDialog
import com.mitara.slms.ui.order.workOrder.detail.WorkOrderDetailActivity
import com.mitara.slms.ui.order.workOrder.fitting.WorkOrderAddFittingEquipmentListActivity
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class AddFittingResultCallback(
    private val host: WorkOrderAddFittingEquipmentListActivity,
    private val equipment: EquipmentBean
) : ActivityForResultDialog.ResultCallback {

    /**
     * A null intent is ignored, so no loading indicator appears and no request is sent.
     */
    override fun onResult(data: Intent?) {
        data?.run {
            val serial = getSerializableExtra("intentForData")
            val fittings = serial as AddFittingsResult
            host.activity.showLoading()
            val model = host.activity.viewModel
            val equipment_info_id = equipment.id
            val list = fittings.list
            // Request body: one map per selected fitting
            val info = ArrayList<HashMap<String, Any?>>()
            if (list != null) {
                for (fitting in list) {
                    val map = HashMap<String, Any?>()
                    map["accessory_id"] = fitting.id
                    // count is sent as an exact Int, so a value that doesn't fit throws here
                    // instead of being truncated.
                    map["count"] = fitting.count.intValueExact()
                    map["free"] = fitting.free
                    map["sign"] = fitting.sign
                    map["employ"] = fitting.employ
                    map["subscription"] = fitting.subscription
                    map["balance_payment"] = fitting.balance_payment
                    info.add(map)
                }
            }
            flow {
                val repository = model.equipmentRepository
                // The warning id is copied onto the repository before addFittingUse runs, so the
                // call sees the view model's current value.
                repository.businessWarningId = model.businessWarningId
                emit(ApiResponse.success(data = repository.addFittingUse(equipment_info_id, info)))
            }.catch {
                emit(ApiResponse.error(it))
            }.asLiveData().observe(host.activity) {
                host.activity.dismissLoading()
                if (it.isSuccessful) {
                    AppUtils.startActivity(WorkOrderDetailActivity::class, 2)
                } else {
                    AppUtils.showToast(it.msg)
                }
            }
        }
    }
}
