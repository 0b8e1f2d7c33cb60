/*
 * Asks for confirmation before an equipment row is removed, and runs the delete callback handed in
 * by the equipment view only after the user confirms.
 */
package app.order.detail.listener

import com.mitara.base.ext.showConfirmDialog
import com.mitara.slms.ui.order.serviceOrder.detail.ServiceOrderDetailActivity
import com.mitara.slms.view.equipment.ChoiceEquipmentView

class EquipmentDeleteListener(private val activity: ServiceOrderDetailActivity) :
    ChoiceEquipmentView.OnDeleteClickListener {
    override fun onDeleteClick(executeDelete: () -> Unit) {
        // Only onConfirm calls executeDelete, so cancelling leaves the equipment list unchanged.
        activity.showConfirmDialog(
            content = "删除设备后此设备已添加的配件将同步删除，确认删除？",
            cancel = "再想想",
            onConfirm = {
                executeDelete()
            }
        )
    }
}
