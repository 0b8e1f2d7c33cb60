/*
 * Flow block that emits the location repository's upload-location check result to the given
 * collector once per call.
 */
package app.ui.main.coroutine

import com.mitara.slms.ui.main.MainViewModel
import kotlinx.coroutines.flow.FlowCollector

class CheckUploadLocationSuspend(
    val viewModel: MainViewModel
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(viewModel.locationRepository.checkUploadLocation())
    }
}
