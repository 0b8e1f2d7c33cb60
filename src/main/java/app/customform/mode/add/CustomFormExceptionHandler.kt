/*
 * Coroutine exception handler that reports an uncaught failure to the form screen by setting an
 * error ApiResponse, built from the exception, on the view model's formLiveData.
 */
package app.customform.mode.add

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.customForm.add.AddCustomFormViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CustomFormExceptionHandler(key:CoroutineExceptionHandler.Key, private val model: AddCustomFormViewModel) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        model.formLiveData.value = ApiResponse.error(exception)
    }
}
