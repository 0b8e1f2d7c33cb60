/*
 * Emits the result of a suspending block into the collector.
 */
package app.net.http.livedata

import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun <T> FlowCollector<T>.emitBlockResult(crossinline block: suspend () -> T) =
    emit(block())
