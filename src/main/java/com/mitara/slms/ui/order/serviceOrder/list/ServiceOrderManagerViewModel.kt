/*
 * Builds paged service order queries from filter state that a screen sets on this view model: date
 * range, customer, equipment, sort order, status, keyword, service scene and extra conditions.
 * getServiceOrderList reads that state on every call, so a filter changed between pages applies to
 * the next page requested. A cached person-in-charge value is read separately from MMKV.
 */
package com.mitara.slms.ui.order.serviceOrder.list

import com.mitara.base.ext.unwrap
import app.order.cost.listener.ServiceOrderRepository
import app.order.service.model.OrderScope
import app.order.service.model.OrderSortOrder
import app.user.session.AppConfig
import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.Cond
import com.mitara.slms.bean.CustomerInfo
import com.mitara.slms.bean.EquipmentInfo
import com.mitara.slms.bean.ListPageData
import com.mitara.slms.bean.Scenes
import com.mitara.slms.bean.ServiceOrder
import com.tencent.mmkv.MMKV

class ServiceOrderManagerViewModel : BaseViewModel() {
    var startDate: String? = null
    var endDate: String? = null
    var customerInfo: CustomerInfo? = null
    var equipmentInfo: EquipmentInfo? = null

    val repository = ServiceOrderRepository()

    val userPermission = AppConfig.userPermission()
    val canAddSalesServiceBusiness: Boolean = userPermission.sales_service_business_add

    // 排序方式，默认 DESC
    var sortOrder = OrderSortOrder.DESC.pm

    // 选择的服务订单状态
    var statusFilter = OrderScope.ALL.pm

    var conditions: MutableList<Cond> = mutableListOf()

    var keyword: String? = null

    var serviceType: Scenes? = null

    suspend fun getServiceOrderList(page: Int): ListPageData<ServiceOrder> {
        // Copies conditions into a fresh list so the customer and equipment entries added below
        // never pile up in the stored list across page loads; for example, two stored conditions
        // plus a chosen customer and no equipment send three.
        val customersCond = mutableListOf<Cond>()
        customersCond.addAll(conditions)
        if (!customerInfo?.id.isNullOrEmpty()) {
            customersCond.add(
                Cond(
                    field_name = "customerId", value = customerInfo?.id
                )
            )
        }
        if (!equipmentInfo?.id.isNullOrEmpty()) {
            customersCond.add(
                Cond(
                    field_name = "equipmentId", value = equipmentInfo?.id
                )
            )
        }
        // Page size is fixed at 20, sorted by creation time in the sortOrder direction.
        return repository.getServiceOrderList(
            page,
            20,
            sortOrder = sortOrder,
            field = "createdTime",
            conds = customersCond,
            status = statusFilter,
            beginTime = startDate,
            endTime = endDate,
            keyword = keyword,
            sceneId = serviceType?.id
        ).unwrap()
    }

    fun getCachedPersonInCharge(): Int {
        // Falls back to 0 when the key is absent or no default MMKV instance is returned.
        return MMKV.defaultMMKV()?.decodeInt("CacheServiceOrderManagerActPersonInCharge", 0) ?: 0
    }
}
