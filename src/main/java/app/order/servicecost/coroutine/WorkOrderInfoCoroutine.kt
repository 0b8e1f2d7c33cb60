package app.order.servicecost.coroutine

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.WorkOrderDetailInfo
import com.mitara.slms.ui.order.serviceCost.vm.AddServiceCostViewModel

/**
 * 获取工单信息
 */
suspend fun workOrderInfoCoroutine(model: AddServiceCostViewModel): ApiResponse<WorkOrderDetailInfo?> {
    // operation is always "select" for this lookup.
    return model.costFilter.getWorkOrderDetails(model.costTitle, operation = "select")
}
