package app.equipment.details

import android.content.Intent
import android.view.View
import app.client.internal.showMaterialAlertDialog
import com.mitara.slms.bean.MoreItem
import com.mitara.slms.ui.equipment.add.AddEquipmentActivity
import com.mitara.slms.ui.equipment.code.EquipmentQrCodeActivity

class EquipmentMoreMenuHandler(private val host: ActivityHost) : (View, MoreItem, Int) -> Unit {
    override fun invoke(view: View, item: MoreItem, index: Int) {
        // Items are matched by display text, so items with equal text take the first matching
        // branch; unknown text does nothing.
        when (item.text) {
            host.activity.viewModel.qrCodeItem.text -> {
                // 跳转到设备二维码界面
                val equipmentId = host.activity.viewModel.equipmentId
                host.activity.startActivity(
                    Intent(host.activity, EquipmentQrCodeActivity::class.java).apply {
                        putExtra("equipmentId", equipmentId)
                    }
                )
            }
            // Opens the add screen with the id so it can be edited.
            host.activity.viewModel.editItem.text -> {
                // 编辑
                val equipmentId = host.activity.viewModel.equipmentId
                host.activity.startActivity(
                    AddEquipmentActivity.createIntent(host.activity, equipmentId)
                )
            }

            // Nothing is deleted here; EquipmentDetailsRequestHandler runs only when the dialog is
            // confirmed.
            host.activity.viewModel.deleteItem.text -> {
                // 删除


                host.activity.showMaterialAlertDialog(
                    message = "是否确认删除?",
                    positiveAction = EquipmentDetailsRequestHandler(host.activity)

                );
            }
        }

    }
}
