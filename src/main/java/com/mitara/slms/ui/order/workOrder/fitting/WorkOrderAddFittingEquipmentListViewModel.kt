/*
 * Supplies a work order's equipment list by fetching the order detail and converting its equipment
 * entries into a ListPageData page; workOrderId must be set before the suspend call runs.
 */
package com.mitara.slms.ui.order.workOrder.fitting

import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.EquipmentBean
import com.mitara.slms.bean.ListPageData
import com.mitara.slms.bean.WorkOrderDetailInfo
import com.mitara.slms.bean.toEquipmentBeanList
import app.order.workorder.detail.coroutine.WorkOrderDetailRepository
import app.workorder.fitting.repository.WorkOrderFittingListRepository
import com.mitara.base.ext.unwrapData

class WorkOrderAddFittingEquipmentListViewModel: BaseViewModel() {
    val equipmentRepository = WorkOrderFittingListRepository()
    val apiService = WorkOrderDetailRepository()
    var workOrderId: String? = null
    var businessWarningId: String? = null

    suspend fun getWorkOrderEquipmentList(): ListPageData<EquipmentBean> {
        val detail: WorkOrderDetailInfo? = apiService.getWorkOrderDetails(workOrderId, operation = "select").unwrapData()
        // Overwritten on every load, so it becomes null when the detail is missing or carries no
        // warning id.
        businessWarningId = detail?.businessWarningId
        return ListPageData(detail?.equipmentList?.toEquipmentBeanList())
    }
}
