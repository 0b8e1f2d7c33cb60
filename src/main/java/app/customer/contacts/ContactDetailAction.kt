package app.customer.contacts

import android.view.View
import app.customer.contacts.coroutine.DeleteCustomerContactCoroutine
import com.mitara.base.ext.requestLiveData as runAsLiveData
class ContactDetailAction(val deleteConfirm: DeleteConfirmAction) : (View) -> Unit {

    override fun invoke(v: View) {
        val activity = deleteConfirm.activity
        // The delete observer dismisses this loading indicator whether the delete succeeds or
        // fails.
        activity.showLoading()
        runAsLiveData(DeleteCustomerContactCoroutine(activity.viewModel, activity.customerContact?.id, null))
                .observe(activity, ContactsDeleteObserver(this))
    }
}
