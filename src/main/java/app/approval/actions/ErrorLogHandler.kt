/*
 * Coroutine exception handler that only prints each uncaught exception's stack trace; nothing is
 * rethrown or reported anywhere else.
 */
package app.approval.actions

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/** 协程异常处理：打印堆栈。 */
internal class ErrorLogHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
    }
}
