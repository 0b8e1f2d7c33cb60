/*
 * Runs the given lambda on each click, ignoring the clicked view.
 */
package app.order.customer.click

import android.view.View

class CallbackClickListener(
    val action: () -> Unit,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        action.invoke()
    }
}
