package app.news.alert.coroutine

import com.mitara.slms.ui.news.alert.vm.SolutionDetailsViewModel

class SolutionDetailsLoadCoroutine(private val viewModel: SolutionDetailsViewModel) {

    /**
     * Returns the repository result as is; problemId is read when load runs.
     */
    suspend fun load() = viewModel.solutionRepository.getCommonProblemDetail(viewModel.problemId)
}
