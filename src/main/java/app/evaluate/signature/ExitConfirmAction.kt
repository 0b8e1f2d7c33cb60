/*
 * Click handler for leaving the signature screen. The touch listener sets isSaving once the pad is
 * touched, so with nothing drawn the screen closes at once; otherwise a dialog asks whether to
 * upload first or leave without saving.
 */
package app.evaluate.signature

import android.view.View
import com.mitara.base.ext.showConfirmDialog
import com.mitara.slms.ui.order.workOrder.evaluate.signature.SignatureActivity

class ExitConfirmAction( private val activity: SignatureActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        if (!activity.isSaving) {
            activity.onBackPressed()
        } else {
            activity.showConfirmDialog(
                content = "是否保存后退出？",
                cancel = "不保存",
                onCancel = {
                    activity.onBackPressed()
                },
                confirm = "保存",
                onConfirm = {
                    activity.uploadSignature()
                }
            )
        }
    }
}
