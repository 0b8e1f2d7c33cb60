package app.customer.list

import com.mitara.slms.ui.customer.list.CustomerListActivity

class NameSearchSyncAction(private val activity: CustomerListActivity) : (String?) -> Unit {

    override fun invoke(s: String?) {
        // Ignores s; copies the name field's current text into the phone field.
        CustomerListActivity.requireBinding(activity)
            .searchPhoneInput.setText(CustomerListActivity.requireBinding(activity).searchNameInput.getText())
    }
}
