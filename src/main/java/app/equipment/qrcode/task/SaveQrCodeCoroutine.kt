package app.equipment.qrcode.task

import com.mitara.slms.ui.equipment.code.EquipmentQrCodeActivity
import com.mitara.base.ext.saveImageToAlbum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveQrCodeCoroutine(private val activity: EquipmentQrCodeActivity, private val url: String?) {

    suspend fun run() {
        // The image is loaded and saved off the main thread; the helper shows the saved or
        // failed toast.
        activity.saveImageToAlbum(url)
        withContext(Dispatchers.Main) {
            activity.dismissLoading()
        }
    }
}
