/*
 * Long-click handler that passes the stored text and label to copyToClipboard.
 */
package app.image2

import android.view.View
import com.mitara.base.ext.copyToClipboard

class CopyOnLongClickListener(
    val copyText: CharSequence,
    val copyLabel: CharSequence
) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        copyToClipboard(copyText, copyLabel)
        // Returning false leaves the long click unconsumed, so other long-click handling can still
        // run.
        return false
    }
}
