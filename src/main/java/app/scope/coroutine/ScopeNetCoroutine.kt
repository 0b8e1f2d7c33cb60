/*
 * Runs the suspending block in the caller's coroutine and passes it the given exception handler.
 */
package app.scope.coroutine

import kotlinx.coroutines.CoroutineExceptionHandler

suspend fun ScopeNetCoroutine(
    handler: CoroutineExceptionHandler,
    block: suspend (CoroutineExceptionHandler) -> Unit
) {
    block.invoke(handler)
}
