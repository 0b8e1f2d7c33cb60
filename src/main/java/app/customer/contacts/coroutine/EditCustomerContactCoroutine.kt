/*
 * Suspending helper that hands a contact field map to the view model's formState for editing and
 * returns the result unchanged.
 */
package app.customer.contacts.coroutine

import com.mitara.slms.ui.customer.contacts.vm.NewCustomerContactsViewModel

suspend fun NewCustomerContactsViewModel.editCustomerContactCoroutine(body: HashMap<String, Any?>) =
    formState.editCustomerContact(body)
