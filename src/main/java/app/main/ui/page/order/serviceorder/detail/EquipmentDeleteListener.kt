/*
 * Asks for confirmation before removing equipment: the delete action handed over by
 * ChoiceEquipmentView is held back until the user confirms in a dialog.
 */
package app.main.ui.page.order.serviceorder.detail

import com.mitara.slms.ui.order.serviceOrder.detail.ServiceOrderDetailActivity
import com.mitara.slms.view.equipment.ChoiceEquipmentView
import com.mitara.base.ext.showConfirmDialog

/** 删除设备确认弹窗。 */
class EquipmentDeleteListener(private val activity: ServiceOrderDetailActivity) : ChoiceEquipmentView.DeleteCallback {

    override fun onDeleteConfirmed(executeDelete: () -> Unit) {
        activity.showConfirmDialog(
            content = "删除设备后此设备已添加的配件将同步删除，确认删除？",
            cancel = "再想想",
            onConfirm = {
                executeDelete()
            }
        )
    }
}
