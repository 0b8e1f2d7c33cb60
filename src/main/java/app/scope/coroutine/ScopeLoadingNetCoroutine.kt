package app.scope.coroutine

import com.lxj.xpopup.core.BasePopupView
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Suspends until block returns; a null loading view skips the final call.
 */
suspend fun ScopeLoadingNetCoroutine(
    handler: CoroutineExceptionHandler,
    block: suspend (CoroutineExceptionHandler) -> Unit,
    loading: BasePopupView?
) {
    block.invoke(handler)
    // On failure the loading view is dismissed by the exception handler instead.
    loading?.dismiss()
}
