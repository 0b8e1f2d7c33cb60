package app.evaluate.signature

import android.graphics.Bitmap
import com.mitara.slms.ui.order.workOrder.evaluate.signature.SignatureActivity
import com.mitara.slms.vm.UploadFileViewModel

/**
 * Saves the signature and uploads it; once uploaded, the screen's result carries the file's url
 * (BACK_INTENT_DATA) and callBack gets true.
 */
fun UploadFileViewModel.uploadBitmap(activity: SignatureActivity, bitmap: Bitmap, callBack: (Boolean) -> Unit) =
    SaveAndUploadLambda(activity, bitmap, this) { url ->
        SignatureResultLambda(activity).invoke(url)
        callBack(true)
    }.invoke()
