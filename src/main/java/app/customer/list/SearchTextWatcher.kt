/*
 * Mirrors the name search field into the phone search field on each text change, but only while
 * the name field reports editing. SecondarySearchWatcher does the reverse under its own guard.
 */
package app.customer.list

import app.ui.input.SimpleTextWatcher
import com.mitara.slms.ui.customer.list.CustomerListActivity

class SearchTextWatcher(activity: CustomerListActivity) : SimpleTextWatcher() {

    private val activity: CustomerListActivity

    init {
        this.activity = activity
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        super.onTextChanged(s, start, before, count)
        if (activity.bind.searchNameInput.isEditing()) {
            activity.bind
                .searchPhoneInput.setText(activity.bind.searchNameInput.text)
        }
    }
}
