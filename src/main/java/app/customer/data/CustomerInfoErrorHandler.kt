/*
 * Coroutine exception handler that reports a failure as an error ApiResponse on the view model's
 * actionResult, using CommonUtils' message for the throwable; it differs from
 * CustomerDetailsErrorHandler only in the result field it writes.
 */
package app.customer.data

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.vm.CustomerDetailsViewModel

import kotlinx.coroutines.CoroutineExceptionHandler

import com.mitara.base.ext.CommonUtils as CommonExt

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class CustomerInfoErrorHandler(
    key: CoroutineExceptionHandler.Key,
    val viewModel: CustomerDetailsViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, throwable: Throwable) {
        viewModel.actionResult.value = ApiResponse.error(CommonExt.errorMessage(throwable))
    }
}
