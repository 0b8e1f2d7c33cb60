/*
 * Loads work order details through the repository, stores each listed equipment id separately in
 * the view model, then publishes the result as a success response.
 */
package app.workorder.edit

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.order.workOrder.edit.EditWorkOrderViewModel
import kotlinx.coroutines.CoroutineExceptionHandler

class GetWorkOrderInfoSuspendLambda(
    private val viewModel: EditWorkOrderViewModel,
    private val handlerException: CoroutineExceptionHandler
) {
    internal suspend operator fun invoke() {
        // workOrderId must be set before invoking; a null id throws here.
        val result = viewModel.repository.loadWorkOrderInfo(handlerException, viewModel.workOrderId!!)
        //获取到详情数据之后，提取设备的id进行单独存储
        result.detailInfo?.let { info ->
            info.equipmentList?.let { equipments ->
                for (equipment in equipments) {
                    // Equipment without an id is recorded as an empty string instead of being
                    // skipped.
                    viewModel.equipmentIds.add(equipment.id ?: "")
                }
            }
        }
        viewModel.resultLiveData.value = ApiResponse.success(data = result)
    }
}
