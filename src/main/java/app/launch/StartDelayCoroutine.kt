package app.launch

import com.mitara.slms.ui.launch.LaunchViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Body of the launch coroutine: waits delayMillis, then tells the splash whether a user is stored
 * (main screen) or not (login). The completion argument of the launch call is not used.
 */
class StartDelayCoroutine(
    private val viewModel: LaunchViewModel,
    private val delayMillis: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMillis)
        viewModel.mutableStartMain.value = viewModel.isLoggedIn
    }
}
