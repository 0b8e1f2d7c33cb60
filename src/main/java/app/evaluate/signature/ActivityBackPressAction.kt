/*
 * Click handler that sends any view click to the signature activity's back-press handling.
 */
package app.evaluate.signature

import android.view.View
import com.mitara.slms.ui.order.workOrder.evaluate.signature.SignatureActivity

class ActivityBackPressAction( private val activity: SignatureActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        activity.onBackPressed()
    }
}
