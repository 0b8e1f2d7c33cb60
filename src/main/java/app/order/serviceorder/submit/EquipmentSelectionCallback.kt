/*
 * Callback run after a group choice: it always writes the group name into the equipment view, and
 * only for a group selection resets the address info of each work order child view and empties the
 * equipment list.
 */
package app.order.serviceorder.submit

import com.mitara.slms.ui.order.serviceOrder.sendWorkOrder.view.SendWorkOrderChildView
import com.mitara.slms.ui.order.serviceOrder.submit.SubmitServiceOrderActivity

internal class EquipmentSelectionCallback(
    private val activity: SubmitServiceOrderActivity,
    private val viewDataList: List<*>,
) : (Boolean, Boolean, String) -> Unit {
    override fun invoke(canClear: Boolean, isGroupSelect: Boolean, groupName: String) {
        activity.equipmentView?.customer = groupName
        if (isGroupSelect) {
            // Every child of llViews must be a SendWorkOrderChildView, otherwise the cast below
            // throws.
            for (index in 0 until activity.bind.viewSendWorkOrderList.binding.llViews.childCount) {
                val childView =
                    activity.bind.viewSendWorkOrderList.binding.llViews.getChildAt(index) as SendWorkOrderChildView
                childView.resetAddressInfo()
            }
            activity.equipmentView?.setItems(emptyList())
        }
    }
}
