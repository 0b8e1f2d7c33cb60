/*
 * Opens the dialer with the owner's number filled in; it does not place the call.
 */
package app.image2

import android.content.Intent
import android.net.Uri

/**
 * 打开拨号界面并填入号码
 */
class DialAction(val owner: DialItemClickAction) : () -> Unit {
    override fun invoke() {
        val intent = Intent(Intent.ACTION_DIAL)
        // The result is a tel: URI, e.g. "tel:10086".
        val data = StringBuilder("tel:").append(owner.number)
        intent.data = Uri.parse(data.toString())
        intent.run {
            // The owner's context may not be an Activity, and starting an activity from such a
            // context needs this flag.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        owner.context.startActivity(intent)
    }
}
