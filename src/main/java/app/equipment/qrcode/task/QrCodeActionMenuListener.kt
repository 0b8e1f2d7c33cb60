package app.equipment.qrcode.task

import android.view.View
import com.mitara.base.ext.requestPermissions
import com.mitara.base.ext.launchSafely
import app.util.ext.showBottomMenu
import com.mitara.base.ext.showToast
import com.mitara.slms.bean.BottomPopItem
import com.mitara.slms.bean.EquipmentQrCode
import com.mitara.slms.ui.equipment.code.EquipmentQrCodeActivity.QrCodeResponseObserver

class QrCodeActionMenuListener(
    private val host: QrCodeResponseObserver,
    private val items: List<BottomPopItem>,
    private val qrCode: EquipmentQrCode
) : View.OnClickListener {
    override fun onClick(v: View?) {
        host.activity.showBottomMenu(
            "请选择操作",
            additionalItems = items,
            clickListener = fun(item, _) {
                // Loading stays visible until the permission callback runs, which dismisses it
                // whatever the outcome.
                host.activity.showLoading()
                host.activity.requestPermissions(
                    listOf(
                        "android.permission.CAMERA",
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE"
                    )
                ) { allGranted, _, _ ->
                    host.activity.dismissLoading()
                    // Saving runs only when all three permissions are granted. item.value must be
                    // a String, or the cast throws.
                    if (allGranted) {
                        host.activity.scope.launchSafely(
                            block = SaveQrCodeCoroutine(host.activity, item.value as String)
                        )
                    } else {
                        showToast("获取权限失败，保存功能无法使用！")
                    }
                }
            }
        )
    }
}
