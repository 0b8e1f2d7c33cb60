/*
 * Error callback that first forwards the context and exception to the wrapped handler, then
 * dismisses the loading popup if there is one.
 */
package app.scope.coroutine

import com.lxj.xpopup.core.BasePopupView
import kotlin.coroutines.CoroutineContext

class ExceptionThenDismissLoading(
    private val exceptionHandler: (CoroutineContext, Throwable) -> Unit,
    private val loading: BasePopupView?
) : (CoroutineContext, Throwable) -> Unit {
    override fun invoke(context: CoroutineContext, exception: Throwable) {
        exceptionHandler.invoke(context, exception)
        loading?.dismiss()
    }
}
