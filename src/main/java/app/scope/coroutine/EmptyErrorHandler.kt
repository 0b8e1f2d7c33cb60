/*
 * Error callback that ignores the context and throwable it receives.
 */
package app.scope.coroutine

import kotlin.coroutines.CoroutineContext

object EmptyErrorHandler : (CoroutineContext, Throwable) -> Unit {
    override fun invoke(context: CoroutineContext, throwable: Throwable) {

    }
}
