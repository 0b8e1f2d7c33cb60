/*
 * Passes each focus change on a view to the stored listener as just the new focus state.
 */
package app.customer.addressPicker.callbacks

import android.view.View

class FocusChangeForwarder(
    first: String,
    second: String,
    val listener: Function1<Boolean, Unit>,
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        listener.invoke(hasFocus)
    }
}
