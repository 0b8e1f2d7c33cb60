/*
 * Submits the equipment selection by collecting the id of every listed equipment, showing loading
 * and sending the ids with the detail's business warning id through a LiveData request;
 * ApiResponseObserver handles the result.
 */
package app.order.workorder.detail.coroutine

import android.view.View
import com.mitara.base.ext.requestLiveData
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.WorkOrderDetailResult
import com.mitara.slms.ui.order.view.OrderEquipmentInfoView
import com.mitara.slms.ui.order.workOrder.detail.WorkOrderDetailActivity

class EquipmentIdsSubmitAction(val equipmentInfoView: OrderEquipmentInfoView, val activity: WorkOrderDetailActivity, val spaceView: View, val result : WorkOrderDetailResult) :
    (Int, Int) -> Unit {
    override fun invoke(has: Int, none: Int) {
        val ids = ArrayList<Long>()
        // Every entry's id must be non-null, because a null id throws here before loading is
        // shown.
        equipmentInfoView.choiceEquipmentView.getListData().forEach { ids.add(it.id!!.toLong()) }
        activity.showLoading()
        val model = activity.viewModel
        // Null when detailInfo is null; then an empty id is sent.
        val businessWarningId = result.detailInfo?.businessWarningId
        val liveData = requestLiveData { EquipmentModificationCoroutine(model, businessWarningId.orEmpty(), ids)() as ApiResponse<Any?> }
        liveData.observe(activity, ApiResponseObserver<Any?>(this))
    }
}
