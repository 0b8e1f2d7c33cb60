package app.evaluate.signature

import android.view.View
import app.client.internal.showConfirmDialog
import com.mitara.slms.ui.order.workOrder.evaluate.signature.SignatureActivity

class ExitConfirmAction( private val activity: SignatureActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        // With nothing drawn it exits at once; otherwise it asks first, and "保存" uploads rather
        // than exiting.
        if (!activity.isSaving) {
            activity.onBackPressed()
        } else {
            activity.showConfirmDialog(
                tips = "是否保存后退出？",
                leftText = "不保存",
                leftTip = {
                    activity.onBackPressed()
                },
                rightText = "保存",
                rightTip = {
                    SignatureActivity.uploadSignature(activity)
                }
            )
        }
    }
}
