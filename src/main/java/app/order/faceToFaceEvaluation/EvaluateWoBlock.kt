/*
 * Wraps one evaluation submit as a suspend callable that passes the stored body to the view
 * model's dataSource.
 */
package app.order.faceToFaceEvaluation

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.order.workOrder.evaluate.FaceToFaceEvaluationViewModel

class EvaluateWoBlock(val viewModel: FaceToFaceEvaluationViewModel,val body:HashMap<String, Any?>) {
    suspend operator fun invoke(): ApiResponse<Any?> {
        return viewModel.dataSource.evaluateWo(body)
    }
}
