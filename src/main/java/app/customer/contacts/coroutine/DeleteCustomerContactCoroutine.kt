/*
 * Suspending helper that wraps one contact id in a single-item list and passes it to formState for
 * deletion.
 */
package app.customer.contacts.coroutine

import com.mitara.slms.ui.customer.contacts.vm.NewCustomerContactsViewModel

suspend fun NewCustomerContactsViewModel.deleteCustomerContactCoroutine(id: String) =
    formState.deleteCustomerContact(listOf(id))
