package app.order.servicecost.coroutine

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.order.serviceCost.vm.AddServiceCostViewModel

/**
 * 获取工单信息
 */
suspend fun workOrderInfoCoroutine(model: AddServiceCostViewModel): ApiResponse<*>? {
    // type is always "select" for this lookup.
    return model.costFilter.getWorkOrderInfo(model.costTitle, type = "select")
}
