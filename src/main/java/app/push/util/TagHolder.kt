/*
 * Exposes the receiver class's simple name as a static log tag.
 */
package app.push.util

import com.mitara.slms.receivers.PushMessageReceiver

object TagHolder {
    @JvmField
    val TAG: String = PushMessageReceiver::class.java.simpleName
}
