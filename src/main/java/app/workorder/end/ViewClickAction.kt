/*
 * Adapts a no-argument submit callback into a View click handler.
 */
package app.workorder.end

import android.view.View

class ViewClickAction(private val submit: () -> Unit) : (View) -> Unit {
    override fun invoke(v: View) {
        submit()
    }
}
