/*
 * Turns any exception it receives into an error ApiResponse and stores it in the view model's
 * submitResult, ignoring the coroutine context argument.
 */
package app.customer.add.coroutines

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.customer.add.AddCustomerViewModel
import kotlin.coroutines.CoroutineContext
import com.mitara.base.ext.getErrorMessage

class CustomerErrorHandler(private val model: AddCustomerViewModel) : (CoroutineContext, Throwable) -> Unit {

    override fun invoke(handler: CoroutineContext, e: Throwable) {
        model.submitResult.value = ApiResponse.error(getErrorMessage(e))
    }
}
