/*
 * Copies the name search field's current text into the phone search field, ignoring the callback
 * argument.
 */
package app.customer.list

import com.mitara.slms.ui.customer.list.CustomerListActivity

class NameSearchSyncAction(private val activity: CustomerListActivity) : (String?) -> Unit {

    override fun invoke(s: String?) {
        activity.bind
            .searchPhoneInput.setText(activity.bind.searchNameInput.text)
    }
}
