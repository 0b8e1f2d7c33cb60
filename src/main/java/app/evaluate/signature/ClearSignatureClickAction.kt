/*
 * Click handler that wipes the current drawing by calling the signature activity's clearSignature.
 */
package app.evaluate.signature

import android.view.View
import com.mitara.slms.ui.order.workOrder.evaluate.signature.SignatureActivity

class ClearSignatureClickAction( private val activity: SignatureActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        activity.clearSignature()
    }
}
