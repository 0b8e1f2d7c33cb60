/*
 * Suspend function that returns the result of the main view model's update repository check.
 */
package app.ui.main.coroutine

import com.mitara.slms.ui.main.MainViewModel

class CheckAppUpdateSuspend(
    val viewModel: MainViewModel
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return viewModel.updateRepository.check()
    }
}
