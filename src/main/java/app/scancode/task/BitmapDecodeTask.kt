package app.scancode.task

import android.graphics.Bitmap
import android.os.AsyncTask
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader

/**
 * Decodes the QR code of a picked picture off the main thread and hands its text (null when the
 * picture holds none) to the scan view's delegate, as a camera scan would.
 */
@Suppress("DEPRECATION")
class BitmapDecodeTask(private val bitmap: Bitmap, private val view: QRCodeView) : AsyncTask<Unit, Unit, String?>() {

    override fun doInBackground(vararg params: Unit?): String? {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val picture = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))
        return runCatching { QRCodeReader().decode(picture).text }.getOrNull()
    }

    override fun onPostExecute(result: String?) = view.deliverScanResult(result)
}
