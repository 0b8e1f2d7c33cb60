/*
 * Handles the delete result. On success it toasts, posts event 7 to the contacts list fragment and
 * the choose-list activity, and closes the activity; on failure it shows the server message.
 */
package app.customer.contacts

import androidx.lifecycle.Observer
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.customer.contacts.CustomerContactsChooseListActivity
import com.mitara.slms.ui.customer.contacts.CustomerContactsListFragment
import com.mitara.base.ext.postEvent
import com.mitara.base.ext.showToast

class ContactsDeleteObserver<T>(private val owner: ContactDetailAction) : Observer<T> {

    override fun onChanged(value: T) {
        val result = value as ApiResponse<*>
        // Loading is dismissed before the branch, so it clears on both success and failure.
        owner.deleteConfirm.activity.dismissLoading()

        if (result.isSuccessful) {
            showToast("删除成功")

            CustomerContactsListFragment::class.postEvent(7)
            CustomerContactsChooseListActivity::class.postEvent(7)
            owner.deleteConfirm.activity.finish()
        } else {
            showToast(result.msg)
        }
    }
}
