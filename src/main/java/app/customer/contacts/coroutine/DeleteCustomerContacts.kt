package app.customer.contacts.coroutine

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.mitara.slms.ui.customer.contacts.vm.CustomerContactsChooseListViewModel

/** Deletes the contact; the LiveData gets true once the backend accepted it, false on a refusal or failure. */
fun CustomerContactsChooseListViewModel.deleteCustomerContacts(id: String?): LiveData<Boolean> = liveData {
    emit(runCatching { deleteCustomerContactsCoroutine(id.orEmpty()).isSuccessful }.getOrDefault(false))
}
