package app.ui.main.coroutine

import kotlinx.coroutines.flow.FlowCollector

/** Error handler of the MainViewModel.checkUploadLocation flow: emits false. */
suspend fun CheckUploadLocationEmitter(collector: FlowCollector<Boolean>, e: Throwable) {
    // Every failure, whatever its type, becomes false; e is never inspected.
    collector.emit(false)
}
