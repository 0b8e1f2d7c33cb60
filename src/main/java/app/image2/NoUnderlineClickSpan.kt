/*
 * Clickable span that forwards taps to a lambda and draws without an underline.
 */
package app.image2

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class NoUnderlineClickSpan(val clickAction: (View) -> Unit) : ClickableSpan() {
    override fun onClick(widget: View) {
        clickAction(widget)
    }

    /**
     * super is not called, so the span does not apply the link color and the text keeps its normal
     * color.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
