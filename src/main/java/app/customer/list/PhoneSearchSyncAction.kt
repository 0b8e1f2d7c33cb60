package app.customer.list

import com.mitara.slms.ui.customer.list.CustomerListActivity

class PhoneSearchSyncAction(private val activity: CustomerListActivity) : (String?) -> Unit {

    override operator fun invoke(s: String?) {
        // Ignores s; copies the phone field's current text into the name field.
        CustomerListActivity.requireBinding(activity)
            .searchNameInput.setText(CustomerListActivity.requireBinding(activity).searchPhoneInput.getText())
    }
}
