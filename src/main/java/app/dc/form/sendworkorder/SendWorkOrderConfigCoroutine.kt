/*
 * Loads send-order data into the list view's form state on the IO dispatcher, running one or two
 * queries concurrently, then calls onSuccess once all finish. As a coroutine block it takes the
 * scope's exception handler, or a no-op one, and passes it to each async.
 */
package app.dc.form.sendworkorder

import com.mitara.slms.ui.order.serviceOrder.sendWorkOrder.view.SendWorkOrderListView
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

class SendWorkOrderConfigCoroutine(
    private val listView: SendWorkOrderListView,
    private val onSuccess: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    /** Run as the launch's block: its loads fail to the launch's error handler. */
    override suspend fun invoke(scope: CoroutineScope) = execute(scope.coroutineContext[CoroutineExceptionHandler] ?: CoroutineExceptionHandler { _, _ -> })

    suspend fun execute(collectionExceptionHandler: CoroutineExceptionHandler) {
        withContext(Dispatchers.IO) {
            val deferredList = mutableListOf<Deferred<Any?>>()
            // With a null or empty warning id only history time loads; otherwise recent info loads
            // alongside it.
            if (listView.formState.businessWarningId.isNullOrEmpty()) {
                deferredList.add(async(collectionExceptionHandler) {
                    listView.formState.findHistorySendOrderTime()
                })
            } else {
                deferredList.add(async(collectionExceptionHandler) {
                    listView.formState.findRecentSendOrderInfo(false)
                })
                deferredList.add(async(collectionExceptionHandler) {
                    listView.formState.findHistorySendOrderTime()
                })
            }
            // If any load throws, awaitAll rethrows, withContext fails and onSuccess is not
            // reached.
            deferredList.awaitAll()
        }
        onSuccess.invoke()
    }
}
