/*
 * Save click handler: uploads the signature only after the touch listener has set isSaving; with
 * nothing drawn it asks the user to sign first.
 */
package app.evaluate.signature

import android.view.View
import com.mitara.base.ext.showToast
import com.mitara.slms.ui.order.workOrder.evaluate.signature.SignatureActivity

class SaveSignatureClickAction( private val activity: SignatureActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        if (!activity.isSaving) {
            showToast("请先绘制签名")
        } else {
            activity.uploadSignature()
        }
    }
}
