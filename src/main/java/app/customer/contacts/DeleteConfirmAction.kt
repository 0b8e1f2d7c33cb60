/*
 * Opens a delete confirmation dialog; confirming runs a ContactDetailAction, which reaches the
 * activity through this action.
 */
package app.customer.contacts

import android.view.View
import com.mitara.slms.ui.customer.contacts.NewCustomerContactsActivity
import com.mitara.base.ext.showConfirmDialog

class DeleteConfirmAction(val activity: NewCustomerContactsActivity) : (View) -> Unit {

    override fun invoke(v: View) {
        activity.showConfirmDialog(
                content = "是否确认删除?",
                onConfirm = ContactDetailAction(this)
        )
    }
}
