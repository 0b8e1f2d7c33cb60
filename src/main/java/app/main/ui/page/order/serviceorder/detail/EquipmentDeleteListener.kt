package app.main.ui.page.order.serviceorder.detail

import com.mitara.slms.ui.order.serviceOrder.detail.ServiceOrderDetailActivity
import com.mitara.slms.view.equipment.ChoiceEquipmentView
import common.base.ext.util.showConfirmDialog

/** 删除设备确认弹窗。 */
class EquipmentDeleteListener(private val activity: ServiceOrderDetailActivity) : ChoiceEquipmentView.DeleteCallback {

    /**
     * executeDelete is called only from the confirm listener, so nothing is deleted unless the
     * user confirms.
     */
    override fun onDeleteConfirmed(executeDelete: () -> Unit) {
        activity.showConfirmDialog(
            message = "删除设备后此设备已添加的配件将同步删除，确认删除？",
            cancelText = "再想想",
            confirmClickListener = {
                executeDelete()
            }
        )
    }
}
