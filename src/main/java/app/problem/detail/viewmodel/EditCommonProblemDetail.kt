/*
 * Edits the view model's current problem by passing its problemId and the field map to the
 * repository.
 */
package app.problem.detail.viewmodel

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.knowledgeBase.common.vm.CommonProblemDetailViewModel

suspend fun CommonProblemDetailViewModel.editCommonProblemDetail(body: HashMap<String, Any?>): ApiResponse<Any?> {
    return repository.editCommonProblemDetail(problemId, body)
}
