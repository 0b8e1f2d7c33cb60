/*
 * Asks for confirmation before an equipment entry is deleted; once confirmed, it runs the deletion
 * and decides again whether the equipment card and its spacer should stay visible.
 */
package app.order.workorder.detail.coroutine

import android.view.View
import com.mitara.base.ext.showConfirmDialog as showDialogCancelByUser
import app.image2.show
import com.mitara.slms.bean.WorkOrderDetailResult
import com.mitara.slms.ui.order.view.OrderEquipmentInfoView
import com.mitara.slms.ui.order.workOrder.detail.WorkOrderDetailActivity
import com.mitara.slms.view.equipment.ChoiceEquipmentView

class EquipmentDeleteDialog(private val equipmentInfoView: OrderEquipmentInfoView, private val activity: WorkOrderDetailActivity, private val spaceView: View,result : WorkOrderDetailResult) :
    ChoiceEquipmentView.OnDeleteClickListener {
    override fun onDeleteClick(executeDelete: () -> Unit) {
        // executeDelete runs only on confirm, and the list is read after it, so deleting the last
        // entry hides both the card and the spacer.
        activity.showDialogCancelByUser("删除设备后此设备已添加的配件将同步删除，确认删除？", cancel = "再想想", onConfirm = {
            executeDelete()
            val haveEquipment =  !equipmentInfoView.choiceEquipmentView.getListData().isNullOrEmpty()
            equipmentInfoView.show(haveEquipment)
            spaceView.show(haveEquipment)
        })
    }
}
