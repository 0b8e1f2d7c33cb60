/*
 * Mirrors the phone search field into the name search field, the reverse of SearchTextWatcher. The
 * guard is checked on every change, so text set from code is copied only if the phone field still
 * reports editing.
 */
package app.customer.list

import app.ui.input.SimpleTextWatcher
import com.mitara.slms.ui.customer.list.CustomerListActivity

class SecondarySearchWatcher(activity: CustomerListActivity) : SimpleTextWatcher() {

    private val activity: CustomerListActivity

    init {
        this.activity = activity
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        super.onTextChanged(s, start, before, count)
        if (activity.bind.searchPhoneInput.isEditing()) {
            activity.bind
                .searchNameInput.setText(activity.bind.searchPhoneInput.text)
        }
    }
}
