/*
 * Loads the detail of the view model's current problem by passing its problemId to the repository.
 */
package app.problem.detail.viewmodel

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CommonProblemBean
import com.mitara.slms.ui.knowledgeBase.common.vm.CommonProblemDetailViewModel

suspend fun CommonProblemDetailViewModel.getCommonProblemDetail(): ApiResponse<CommonProblemBean?> {
    return repository.getCommonProblemDetail(problemId)
}
