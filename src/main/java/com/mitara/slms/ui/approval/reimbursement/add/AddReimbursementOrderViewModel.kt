/*
 * Builds the request body for creating or saving a reimbursement order and sends it through the
 * repository as LiveData. operatingReimbursement flattens every group's nested costs into one flat
 * list of maps and copies the group's workOrderId onto each entry. It calls addReimbursement when
 * orderId is null or empty and saveReimbursement otherwise, so orderId must be set before the call
 * when an existing order is being updated.
 */
package com.mitara.slms.ui.approval.reimbursement.add

import androidx.lifecycle.LiveData
import com.mitara.base.ext.requestLiveData as doTaskFlow
import app.reimbursement.add.AddReimbursementOrderRepository
import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CostItem

/**
 * 新增报销单管理视图模型
 */
class AddReimbursementOrderViewModel : BaseViewModel() {

    val repository = AddReimbursementOrderRepository()

    /**
     * 报销单id，为空时新增，否则保存
     */
    var orderId: String? = null

    /**
     * 新增或保存报销管理单
     */
    fun operatingReimbursement(
        operateType: Int,
        title: String?,
        costItems: List<CostItem>
    ): LiveData<ApiResponse<Any?>> {
        val map = HashMap<String, Any?>()
        // The id key is always present, so a new order is sent with an explicit null id.
        map["id"] = orderId
        val items: MutableList<HashMap<String, Any?>> = ArrayList()
        for (costItem in costItems) {
            // A group whose costItems is null adds no entries.
            if (costItem.costItems != null) {
                for (cost in costItem.costItems) {
                    val item = HashMap<String, Any?>()
                    // The annex key is left out entirely when it is null or empty, rather than
                    // sent as empty.
                    if (!cost.annex.isNullOrEmpty()) {
                        item["annex"] = cost.annex // 附件
                    }
                    item["costId"] = cost.id // 费用id
                    item["costType"] = cost.costType // 费用类型
                    item["costStartTime"] = cost.costStartTime // 开始时间
                    item["costEndTime"] = cost.costEndTime // 结束时间
                    val customerIds: MutableList<String?> = ArrayList()
                    if (cost.customer != null) {
                        for (customer in cost.customer) {
                            customerIds.add(customer.id)
                        }
                    }
                    // Customer and equipment id lists are sent only when non-empty; an element
                    // with a null id still adds a null entry.
                    if (customerIds.isNotEmpty()) {
                        item["customerId"] = customerIds // 客户
                    }
                    val equipmentIds: MutableList<String?> = ArrayList()
                    if (cost.equipmentInfo != null) {
                        for (equipment in cost.equipmentInfo) {
                            equipmentIds.add(equipment.id)
                        }
                    }
                    if (equipmentIds.isNotEmpty()) {
                        item["equipmentInfoId"] = equipmentIds // 设备
                    }
                    item["money"] = cost.money // 金额
                    item["remark"] = cost.remark // 费用说明
                    // For example, a group with workOrderId "W1" and two costs yields two entries,
                    // each carrying "W1".
                    if (!costItem.workOrderId.isNullOrEmpty()) {
                        item["workOrderId"] = costItem.workOrderId
                    }
                    items.add(item)
                }
            }
        }
        map["title"] = title
        map["costItems"] = items
        map["operateType"] = operateType
        // An empty orderId counts as new, the same as null.
        return if (orderId.isNullOrEmpty()) {
            doTaskFlow { repository.addReimbursement(map) }
        } else {
            doTaskFlow { repository.saveReimbursement(map) }
        }
    }
}
