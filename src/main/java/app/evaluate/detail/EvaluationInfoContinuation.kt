/*
 * Loads the evaluation detail for the view model's workOrderId and publishes it as a successful
 * ApiResponse.
 */
package app.evaluate.detail

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.order.workOrder.evaluate.detail.EvaluationDetailViewModel

suspend fun EvaluationDetailViewModel.getInfo() {
    val result = getEvaluateDetail(workOrderId)
    evaluateDetailResult.value = ApiResponse.success("成功", result)
}
