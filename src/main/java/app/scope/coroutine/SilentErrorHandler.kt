/*
 * Error callback that discards every throwable it receives and has no other effect.
 */
package app.scope.coroutine

import kotlin.coroutines.CoroutineContext

object SilentErrorHandler : (CoroutineContext, Throwable) -> Unit {
    override fun invoke(context: CoroutineContext, throwable: Throwable) {
        //Do nothing
    }
}
