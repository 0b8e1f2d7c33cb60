/*
 * Coroutine exception handler for loading customer details: any exception that reaches it becomes
 * an error ApiResponse, built from CommonUtils' message for the throwable, and is written to the
 * view model's loadResult.
 */
package app.customer.data

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.vm.CustomerDetailsViewModel

import kotlinx.coroutines.CoroutineExceptionHandler

import com.mitara.base.ext.CommonUtils as CommonExt

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Customer details error handler
 */

class CustomerDetailsErrorHandler(
    key: CoroutineExceptionHandler.Key,
    val viewModel: CustomerDetailsViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, throwable: Throwable) {
        viewModel.loadResult.value = ApiResponse.error(CommonExt.errorMessage(throwable))
    }
}
