/*
 * Turns an uncaught coroutine failure into an error ApiResponse on the view model's
 * resultLiveData, so its observers see crashes like server errors.
 */
package app.order.faceToFaceEvaluation

import com.mitara.base.ext.errorMessage
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.order.workOrder.evaluate.FaceToFaceEvaluationViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class EvaluateExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    val viewModel: FaceToFaceEvaluationViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // LiveData's value setter must run on the main thread.
        viewModel.resultLiveData.value = ApiResponse.error(exception.errorMessage)
    }
}
