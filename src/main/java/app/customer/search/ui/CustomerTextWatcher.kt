/*
 * Watches the customer name input. On each change made while the input is focused, it runs the
 * callback and then clears the layout's address through resetAddress; changes made while the input
 * is unfocused do nothing.
 */
package app.customer.search.ui

import com.mitara.slms.ui.order.serviceOrder.view.SearchCustomerLayout
import com.mitara.view.input.InputText
import app.ui.input.SimpleTextWatcher

class CustomerTextWatcher(
    private val layout: SearchCustomerLayout,
    private val input: InputText,
    private val onTextChange: () -> Unit,
) : SimpleTextWatcher() {

    override fun onTextChanged(
        text: CharSequence?,
        w: Int,
        aft: Int,
        c: Int
    ) {
        if (input.isInputFocused) {
            onTextChange()
            SearchCustomerLayout.resetAddress(layout)
        }
    }
}
