/*
 * Runs once delete is confirmed: it shows loading, deletes the activity's contact through the view
 * model as LiveData, and observes the result.
 */
package app.customer.contacts

import android.view.View
import app.customer.contacts.coroutine.deleteCustomerContactCoroutine
import com.mitara.base.ext.requestLiveData as runAsLiveData
class ContactDetailAction(val deleteConfirm: DeleteConfirmAction) : (View) -> Unit {

    override fun invoke(v: View) {
        val activity = deleteConfirm.activity
        activity.showLoading()
        // A missing contact or id sends an empty string as the id.
        runAsLiveData { activity.viewModel.deleteCustomerContactCoroutine(activity.customerContact?.id.orEmpty()) }
                .observe(activity, ContactsDeleteObserver(this))
    }
}
