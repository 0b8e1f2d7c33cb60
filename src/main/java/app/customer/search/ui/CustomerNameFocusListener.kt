/*
 * Handles focus changes on the customer name input. Gaining focus runs the given callback, and
 * losing it schedules a check that warns about an unmatched name and hides the suggestion list.
 */
package app.customer.search.ui

import android.view.View
import com.mitara.slms.ui.order.serviceOrder.view.SearchCustomerLayout
import com.mitara.view.input.InputText
import app.image2.show

class CustomerNameFocusListener(
    private val layout: SearchCustomerLayout,
    private val onFocusGained: () -> Unit,
    private val nameInput: InputText,
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            onFocusGained()
            return
        }

        // This runs 300 ms later, so it reads the stored query name and the text as they are then;
        // text with no stored query name gets the warning.
        nameInput.postDelayed({
            val query = layout.repository.lastQueryName.isNullOrEmpty()
            val input = nameInput.text.isNullOrEmpty()
            if (query && !input) {
                nameInput.showWarning("客户名称不正确")
            }
            layout.binding.recyclerView.show(false)
        }, 300)
    }
}
