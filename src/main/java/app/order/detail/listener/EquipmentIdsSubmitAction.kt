/*
 * Sends the ids of all currently chosen equipment to the server when invoked. It shows the loading
 * state first and hands the response to a shared observer tied to the activity's lifecycle.
 */
package app.order.detail.listener

import com.mitara.base.ext.requestLiveData
import com.mitara.slms.ui.order.serviceOrder.detail.ServiceOrderDetailActivity
import com.mitara.slms.ui.order.view.OrderEquipmentInfoView

class EquipmentIdsSubmitAction(
    private val equipmentInfoView: OrderEquipmentInfoView,
    private val activity: ServiceOrderDetailActivity
) : (Int, Int) -> Unit {
    /**
     * Both integer arguments are ignored, and the result depends only on the equipment view's
     * current list.
     */
    override fun invoke(p1: Int, p2: Int) {
        // 所有选择的设备
        val equipmentIds = equipmentInfoView
            .choiceEquipmentView.getListData().map {
                it.id
            }
        activity.showLoading()
        // Observing with the activity as owner stops delivery once the activity is destroyed.
        requestLiveData { activity.viewModel.modifyEquipment(
            equipmentIds as MutableList<String>
        ) }.observe(activity, ServiceOrderResponseObserver<Any>(activity))
    }
}
