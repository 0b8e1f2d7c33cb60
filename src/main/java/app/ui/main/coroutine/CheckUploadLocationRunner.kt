package app.ui.main.coroutine

import com.mitara.slms.ui.main.MainViewModel
import kotlinx.coroutines.flow.FlowCollector

/** Body of the MainViewModel.checkUploadLocation flow: emits the result of uploadLocationChecker.check(). */
suspend fun CheckUploadLocationRunner(model: MainViewModel, collector: FlowCollector<Any?>) {
    // The checker's result is emitted unchanged into an untyped collector.
    collector.emit(model.uploadLocationChecker.check())
}
