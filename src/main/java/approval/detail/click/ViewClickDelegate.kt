/*
 * Adapts a Kotlin function to View.OnClickListener, passing the clicked view straight to action.
 */
package approval.detail.click

import android.view.View

class ViewClickDelegate(
    tag: String,
    val action: (View) -> Unit
) : View.OnClickListener {
    override fun onClick(v: View) {
        action(v)
    }
}
