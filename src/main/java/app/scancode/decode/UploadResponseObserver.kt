/*
 * Reacts to an upload result. On success it downloads the image at the returned file URL on the IO
 * dispatcher. The bitmap reaches the callback through CallbackObserver, tied to the activity
 * lifecycle. On failure it dismisses loading and shows the server message.
 */
package app.scancode.decode

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.liveData
import com.mitara.base.ext.showToast
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.FileBean
import com.mitara.slms.ui.home.scanCode.ScanCodeActivity
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UploadResponseObserver<T>(
    private val activity: ScanCodeActivity,
    private val callback: (bb: Bitmap) -> Unit
) : Observer<T> {

    override fun onChanged(it: T) {
        it as ApiResponse<*>
        if (it.isSuccessful) {
            val fileBean = it.data as FileBean?
            val imgUrl = fileBean?.url
            // The liveData builder starts only when observed, so the download begins once the
            // activity observes it below.
            val result: LiveData<Bitmap> = liveData {
                withContext(Dispatchers.IO) {
                    // use closes the stream even if decoding throws.
                    val bitmap = URL(imgUrl).openStream().use { stream -> BitmapFactory.decodeStream(stream) }
                    emit(bitmap)
                }
            }
            result.observe(activity, CallbackObserver(callback))
        } else {
            activity.dismissLoading()
            showToast(it.msg)
        }
    }
}
