/*
 * Suspending helper that wraps one id in a list and deletes it through the choose-list view
 * model's contactRepository.
 */
package app.customer.contacts.coroutine

import com.mitara.slms.ui.customer.contacts.vm.CustomerContactsChooseListViewModel

suspend fun CustomerContactsChooseListViewModel.deleteCustomerContactsCoroutine(id: String) =
    contactRepository.deleteCustomerContact(listOf(id))
