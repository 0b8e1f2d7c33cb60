/*
 * Builds the request for a paged list of work orders that can be linked to reimbursement costs.
 * The request is built from three fields held on the view model: keyWord, costItems and
 * conditions. Callers set these before each getList call, and every call reads them again. getList
 * flattens them into a token-bearing map and unwraps the repository result. getCostList passes its
 * comma-separated id string straight to the repository.
 */
package com.mitara.slms.ui.approval.reimbursement.cost.vm

import com.mitara.base.ext.unwrap
import app.reimbursement.workordercost.repository.AssociatedWorkOrderCostRepository
import app.user.session.UserInfoStore
import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.AssociatedCostWorkOrder
import com.mitara.slms.bean.Cond
import com.mitara.slms.bean.CostItem
import com.mitara.slms.bean.ListPageData

class AssociatedWorkOrderCostViewModel : BaseViewModel() {

    /** 关键查询值 */
    var keyWord: String? = null

    var costItems: List<CostItem>? = null

    var conditions: MutableList<Cond> = mutableListOf()

    private val api = AssociatedWorkOrderCostRepository()

    /**
     * 分页获取可关联的工单列表
     *
     * 请求参数包含：
     * - 分页（pageSize 固定为 20，pageNum 为传入页码）
     * - 关键字（keyWord，非空时才提交）
     * - 已勾选费用项对应的工单 id，以逗号拼接（filterId，非空时才提交）
     * - 筛选条件；"status" 条件的取值列表以逗号拼接后提交
     *
     * @param page 请求的页码
     * @return 分页后的工单列表
     */
    suspend fun getList(page: Int): ListPageData<AssociatedCostWorkOrder>? {
        // Only cost items whose filter flag is true count. A null workOrderId becomes an empty
        // entry, so flagged ids "7" and null give "7,".
        val filterId =
            costItems?.filter { it.filter }?.joinToString(",") { it.workOrderId.orEmpty() }

        val param = HashMap<String, Any?>()
        param["token"] = UserInfoStore.getToken() ?: ""
        param["pageSize"] = 20
        param["pageNum"] = page
        if (!keyWord.isNullOrEmpty()) {
            param["keyWord"] = keyWord ?: ""
        }
        // If costItems is null or no item is flagged, filterId is null or empty and the key is
        // left out.
        if (!filterId.isNullOrEmpty()) {
            param["filterId"] = filterId
        }
        conditions.forEach { cond ->
            if (cond.value == null) return@forEach
            when (cond.field_name) {
                "status" -> {
                    val value = cond.value
                    // A "status" value that is not a List is dropped and never sent.
                    if (value is List<*>) {
                        param[cond.field_name.orEmpty()] =
                            value.joinToString(",") { it.toString() }
                    }
                }

                else -> {
                    // Other values are sent unchanged, and a null field_name becomes the
                    // empty-string key.
                    param[cond.field_name ?: ""] = cond.value
                }
            }
        }
        return api.getAssociatedWorkOrderList(param).unwrap()
    }

    suspend fun getCostList(workOrderIds: String) = api.getAssociatedWorkOrderCost(workOrderIds)
}
