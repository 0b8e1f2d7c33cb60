/*
 * Passes the edit body straight to the view model's costSelector and returns its possibly null
 * response.
 */
package app.order.servicecost.coroutine

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.order.serviceCost.vm.EditServiceCostViewModel

/**
 * 编辑服务费用
 */
suspend fun editCostCoroutine(model: EditServiceCostViewModel, body: HashMap<String, Any?>): ApiResponse<*>? {
    return model.costSelector.editServiceCost(body)
}
