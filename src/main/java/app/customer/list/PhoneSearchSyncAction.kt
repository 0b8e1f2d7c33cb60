/*
 * Copies the phone search field's current text into the name search field, ignoring the callback
 * argument.
 */
package app.customer.list

import com.mitara.slms.ui.customer.list.CustomerListActivity

class PhoneSearchSyncAction(private val activity: CustomerListActivity) : (String?) -> Unit {

    override operator fun invoke(s: String?) {
        activity.bind
            .searchNameInput.setText(activity.bind.searchPhoneInput.text)
    }
}
