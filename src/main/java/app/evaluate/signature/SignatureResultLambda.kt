/*
 * Sends the uploaded signature URL back to the caller as an OK result under the BACK_INTENT_DATA
 * extra, then finishes the activity.
 */
package app.evaluate.signature

import android.app.Activity
import android.content.Intent
import com.mitara.slms.ui.order.workOrder.evaluate.signature.SignatureActivity

internal class SignatureResultLambda(private val activity: SignatureActivity) : (String) -> Unit {

    override fun invoke(url: String) {
        val intent = Intent()
        intent.putExtra("BACK_INTENT_DATA", url)
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }

}
