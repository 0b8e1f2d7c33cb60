/*
 * Opens a bottom menu of the given items when clicked. Picking an item shows loading and requests
 * camera and storage permissions. When all of them are granted, SaveQrCodeCoroutine runs with that
 * item's value on the host's scope; otherwise a toast says saving cannot be used.
 */
package app.equipment.qrcode.task

import android.view.View
import com.mitara.base.ext.requestPermissions
import com.mitara.base.ext.launchSafely
import com.mitara.base.ext.showBottomListPop as showBottomMenu
import com.mitara.base.ext.showToast
import com.mitara.slms.bean.BottomPopItem
import com.mitara.slms.bean.EquipmentQrCode
import com.mitara.slms.ui.equipment.code.EquipmentQrCodeActivity

class QrCodeActionMenuListener(
    private val host: EquipmentQrCodeActivity,
    private val items: List<BottomPopItem<String?>>,
    private val qrCode: EquipmentQrCode?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        host.showBottomMenu(
            "请选择操作",
            items = items,
            dismissListener = fun(item, _) {
                // Loading stays up only while permissions are pending, because the callback
                // dismisses it before either branch runs.
                host.showLoading()
                host.requestPermissions(
                    listOf(
                        "android.permission.CAMERA",
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE"
                    )
                ) { allGranted, _, _ ->
                    host.dismissLoading()
                    if (allGranted) {
                        // Apart from the host, the chosen item's value is the only input the save
                        // receives from this menu.
                        host.scope.launchSafely(
                            block = { SaveQrCodeCoroutine(host, item.value).run() }
                        )
                    } else {
                        showToast("获取权限失败，保存功能无法使用！")
                    }
                }
            }
        )
    }
}
