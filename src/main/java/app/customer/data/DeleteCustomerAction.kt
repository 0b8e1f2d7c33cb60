/*
 * Returns the repository's delete result for this view model's customerId.
 */
package app.customer.data

import com.mitara.slms.vm.CustomerDetailsViewModel

suspend fun CustomerDetailsViewModel.DeleteCustomerAction() =
    repository.deleteCustomer(customerId)
