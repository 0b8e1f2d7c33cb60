/*
 * Text watcher for the customer name input. On each change it copies the text into the bound
 * customer info, and for a similar-name field it also starts a search for similar names.
 */
package app.feature.main.ui.customer.add

import android.view.View
import o0000OO.OooOoOO.OooO0o0.OooooOo.OooO0oO.OooOOOo.o0OO00O.SimilarCustomerNameField
import app.dc.view.field.DCFieldView
import app.ui.input.SimpleTextWatcher
import com.mitara.slms.ui.customer.add.AddCustomerActivity
import com.mitara.view.input.InputText

internal class CustomerNameWatcher(
    private val handler: AddCustomerActivity.NameInputHandler,
    private val view: View,
    private val fieldView: DCFieldView
) : SimpleTextWatcher() {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The view must be an InputText, or this cast throws.
        handler.activity.bind.customerInfo.setCustomerName((view as InputText).text)
        // Other field types only store the name.
        if (fieldView is SimilarCustomerNameField) {
            fieldView.searchSimilarNames((view as InputText).text)
        }
    }
}
