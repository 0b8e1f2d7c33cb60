/*
 * Runs two view-model loads concurrently on the IO dispatcher, waits for both, then posts a
 * success response to the model's result LiveData; each load's context takes the handler held in
 * the shared Ref.
 */
package app.order.faceToFaceEvaluation

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.order.workOrder.evaluate.FaceToFaceEvaluationViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class GetEvaluateDataCoroutine(
    private val model: FaceToFaceEvaluationViewModel,
    private val exceptionHandler: Ref.ObjectRef<CoroutineExceptionHandler>
) {

    /**
     * 批量请求数据
     */
    suspend operator fun invoke() {
        // If either load throws, withContext rethrows, so the success response is never posted.
        withContext(Dispatchers.IO) {
            listOf(
                async(exceptionHandler.element) {
                    model.getWorkOrderDetails()
                },
                async(exceptionHandler.element) {
                    model.getEvaluateInfo()
                },
            ).awaitAll()
        }
        // Runs on the caller's context after both loads finish; direct value assignment needs the
        // main thread.
        model.resultLiveData.value = ApiResponse.success("成功", null)
    }

}
