/*
 * Deletes the cost identified by the view model's costId through its costRepository, and returns
 * the nullable response as is.
 */
package app.order.servicecost.coroutine

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.order.serviceCost.vm.ServiceCostDetailViewModel

/**
 * 删除费用
 */
suspend fun deleteCostCoroutine(model: ServiceCostDetailViewModel): ApiResponse<*>? {
    return model.costRepository.deleteCost(model.costId)
}
