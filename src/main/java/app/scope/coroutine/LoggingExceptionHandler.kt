/*
 * Coroutine exception handler element that can show the exception as an error toast and then
 * delegates to a wrapped (context, throwable) callback.
 */
package app.scope.coroutine

import com.mitara.base.ext.showToast
import app.res.drawable.Feedback
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class LoggingExceptionHandler(
    private val logErrors: Boolean,
    private val handler: (CoroutineContext, Throwable) -> Unit
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (logErrors) {
            Feedback.toaster.errorMessage(exception).showToast()
        }
        // The callback runs whether or not the toast was shown.
        handler.invoke(context, exception)
    }
}
