/*
 * Saves the signature bitmap to a file, uploads that file's path, and watches the upload with an
 * UploadObserver bound to the activity's lifecycle, which later calls callBack.
 */
package app.evaluate.signature

import android.graphics.Bitmap
import com.mitara.base.ext.saveImage
import com.mitara.base.ext.toast
import com.mitara.slms.ui.order.workOrder.evaluate.signature.SignatureActivity
import com.mitara.slms.vm.UploadFileViewModel

internal class SaveAndUploadLambda(
    val activity: SignatureActivity,
    private val bitmap: Bitmap,
    private val uploadModel: UploadFileViewModel,
    val callBack: (url: String) -> Unit)
    : () -> Unit {

    override fun invoke() {
        val img = saveImage(bitmap)
        if (img.success) {
            img.imgUri?.absolutePath?.let { path ->
                uploadModel.uploadFile(path).observe(activity, UploadObserver<Any>(this))
            }
        } else {
            // No upload observer will run on this path, so the loading popup must be dismissed
            // here.
            activity.loadingPopup?.dismiss()
            // Shows a save-failure toast.
            toast("保存失败")
        }
    }
}
