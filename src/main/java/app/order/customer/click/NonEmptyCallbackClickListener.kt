/*
 * Runs the callback on click only when text is neither null nor empty.
 */
package app.order.customer.click

import android.view.View

class NonEmptyCallbackClickListener(val text: String?, val callback: () -> Unit) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (text.isNullOrEmpty())
            return
        callback.invoke()
    }
}
