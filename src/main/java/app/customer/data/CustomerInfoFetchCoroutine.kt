/*
 * Runs the customer info fetch on the view model and, once that returns, marks both actionResult
 * and loadResult as success.
 */
package app.customer.data

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.vm.CustomerDetailsViewModel

class CustomerInfoFetchCoroutine(val viewModel: CustomerDetailsViewModel) {
    suspend operator fun invoke() {
        viewModel.getCustomerInfo()
        // These lines run only if getCustomerInfo returned; an exception skips them and goes to
        // the coroutine's handler.
        viewModel.actionResult.value = ApiResponse.success()
        viewModel.loadResult.value = ApiResponse.success()

    }
}
