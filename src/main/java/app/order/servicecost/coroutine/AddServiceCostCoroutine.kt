/*
 * Delegates adding a service cost to the view model's costSelector and returns its ApiResponse
 * unchanged.
 */
package app.order.servicecost.coroutine

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.order.serviceCost.vm.AddServiceCostViewModel

/**
 * 添加服务费用
 */
suspend fun addServiceCostCoroutine(model: AddServiceCostViewModel, pm: HashMap<String, Any?>): ApiResponse<Any?> {
    return model.costSelector.addServiceCost(pm)
}
