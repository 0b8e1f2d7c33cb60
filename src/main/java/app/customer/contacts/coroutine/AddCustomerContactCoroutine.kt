/*
 * Suspending helper that hands a contact field map to the view model's formState to add a contact.
 */
package app.customer.contacts.coroutine

import com.mitara.slms.ui.customer.contacts.vm.NewCustomerContactsViewModel

suspend fun NewCustomerContactsViewModel.addCustomerContactCoroutine(body: HashMap<String, Any?>) =
    formState.addCustomerContact(body)
