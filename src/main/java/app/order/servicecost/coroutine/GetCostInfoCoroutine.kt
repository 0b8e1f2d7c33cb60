/*
 * Loads a cost by costCode, copies its work order id and customer app_id into the view model, and
 * then publishes the data as a success.
 */
package app.order.servicecost.coroutine

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.order.serviceCost.vm.EditServiceCostViewModel
import com.mitara.base.ext.unwrapData

/**
 * 获取费用信息
 */
suspend fun getCostInfoCoroutine(model: EditServiceCostViewModel) {
    val response = model.costFilter.getCostInfo(model.costCode)
    val data = unwrapData(response)
    // If data is null, costId becomes null and costName keeps its earlier value, because the loop
    // never runs.
    model.costId = data?.workOrderId
    // 取最后一个客户的 app_id
    data?.customer?.forEach { customer ->
        model.costName = customer.app_id
    }
    // This is posted as a success even when data is null.
    model.costResult.value = ApiResponse.success(data = data)
}

/** Loads the cost being edited into the view model (getCostInfoCoroutine). */
suspend fun EditServiceCostViewModel.requestCostInfo() = getCostInfoCoroutine(this)
