/*
 * Routes a tap on a details more-menu entry. QR code opens EquipmentQrCodeActivity with the
 * equipment id, and edit opens AddEquipmentActivity's intent for that id. Delete asks for
 * confirmation before EquipmentDetailsRequestHandler sends the delete.
 */
package app.equipment.details

import android.content.Intent
import android.view.View
import com.mitara.base.ext.showConfirmDialog as showMaterialAlertDialog
import com.mitara.slms.ui.equipment.details.EquipmentDetailsActivity
import com.mitara.slms.bean.MoreItem
import com.mitara.slms.ui.equipment.add.AddEquipmentActivity
import com.mitara.slms.ui.equipment.code.EquipmentQrCodeActivity

class EquipmentMoreMenuHandler(private val host: EquipmentDetailsActivity) : (View, MoreItem, Int) -> Unit {
    override fun invoke(view: View, item: MoreItem, index: Int) {
        // Entries are matched by display text against the view model's items, so the first branch
        // with equal text wins and unmatched text does nothing.
        when (item.text) {
            host.viewModel.qrCodeItem.text -> {
                // 跳转到设备二维码界面
                val equipmentId = host.viewModel.equipmentId
                host.startActivity(
                    Intent(host, EquipmentQrCodeActivity::class.java).apply {
                        // The target screen must read the id under the key equipmentId.
                        putExtra("equipmentId", equipmentId)
                    }
                )
            }
            host.viewModel.editItem.text -> {
                // 编辑
                val equipmentId = host.viewModel.equipmentId
                host.startActivity(
                    AddEquipmentActivity.createIntent(host, equipmentId)
                )
            }

            host.viewModel.deleteItem.text -> {
                // 删除


                host.showMaterialAlertDialog(
                    content = "是否确认删除?",
                    onConfirm = EquipmentDetailsRequestHandler(host)

                );
            }
        }

    }
}
