package app.equipment.qrcode.task

import com.mitara.slms.ui.equipment.code.EquipmentQrCodeActivity
import app.image2.loadImage
import common.util.saveImageToGallery
import com.mitara.base.ext.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveQrCodeCoroutine(private val activity: EquipmentQrCodeActivity, private val url: String?) {

    suspend fun run() {
        val img = withContext(Dispatchers.IO) {
            // A null url passes null to saveImageToGallery, and only its success flag picks the
            // toast.
            saveImageToGallery(if (url != null) loadImage(url) else null)
        }

        // Dismissing the loading dialog and showing a toast touch the UI, so they run on Main
        // after the IO work.
        withContext(Dispatchers.Main) {
            activity.dismissLoading()
            toast(if (img.success) "已保存到相册！" else "保存失败")
        }
    }
}
