/*
 * Handles the result of a signature screen opened for result. It stores the returned image path in
 * the holder's layout, shows the image and a signed prompt, and then tells the layout's listener
 * that signing finished.
 */
package signature.result

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View

import com.mitara.base.ext.ImageLoader
import com.mitara.slms.dialog.ActivityForResultDialog

class SignatureResultHandler(
    val holder: SignatureLayoutHolder
) : ActivityForResultDialog.OnResultListener {

    @SuppressLint("SetTextI18n")
    override fun onIntentReturned(intent: Intent?) {
        // Only a String extra under BACK_INTENT_DATA counts as a signature path. A null intent, a
        // missing extra or any other type leaves the layout unchanged.
        intent?.getSerializableExtra("BACK_INTENT_DATA")?.let { result ->
            if (result is String) {
                holder.layout.signaturePath = result
                ImageLoader.loadImage(holder.layout.bind.ivSignature, holder.layout.signaturePath)
                holder.layout.bind.flSignature.visibility = View.VISIBLE
                holder.layout.bind.ivSignature.visibility = View.VISIBLE
                holder.layout.bind.tvPrompt.text = "已签名"
                // The listener is notified last, after the image and prompt are updated, and the
                // call is skipped when no listener is set.
                holder.layout.listener?.onSigned()
            }
        }
    }
}
