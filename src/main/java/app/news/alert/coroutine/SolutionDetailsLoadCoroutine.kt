package app.news.alert.coroutine

import com.mitara.slms.ui.news.alert.vm.SolutionDetailsViewModel

class SolutionDetailsLoadCoroutine(private val viewModel: SolutionDetailsViewModel) {

    /**
     * Returns the repository result as is; solutionId is read when load runs.
     */
    suspend fun load() = viewModel.repository.getCommonProblemDetail(viewModel.solutionId.orEmpty())
}
