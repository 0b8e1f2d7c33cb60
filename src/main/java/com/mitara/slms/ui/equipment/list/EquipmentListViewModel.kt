/*
 * Builds paged equipment list queries: callers set the search and filter fields, then call
 * getEquipmentList for each page. Each call rebuilds the shared conditions list from
 * filterConditions and sends a fixed page size of 15 through the repository.
 */
package com.mitara.slms.ui.equipment.list

import app.equipment.list.EquipmentListRepository
import app.user.session.AppConfig
import app.user.session.UserInfoStore
import com.mitara.base.ext.unwrap
import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.Cond
import com.mitara.slms.bean.EquipmentBean
import com.mitara.slms.bean.ListPageData
import com.mitara.slms.bean.addCond

class EquipmentListViewModel : BaseViewModel() {
    val repository = EquipmentListRepository()
    val permissionInfo = AppConfig.getPermissionInfo()
    /**
     * Shared across calls and refilled by each getEquipmentList call, so it only reflects the
     * latest request.
     */
    val conditions = arrayListOf<Any>()

    // 前端搜索相关
    var searchName: String? = null
    var sceneId: String? = null
    var customerName: String? = null     // 筛选 客户名称
    var filterConditions: ArrayList<Cond> = arrayListOf()
    /**
     * Read once when the view model is constructed.
     */
    var canAddEquipment: Boolean =  permissionInfo.equipment_management_equipment_add

    suspend fun getEquipmentList(page: Int): ListPageData<EquipmentBean>? {
        // Clearing first keeps conditions from an earlier call from being sent again.
        conditions.clear()
        // The first optional parameter of addCond keeps its default value
        customerName?.let { filterConditions.addCond(fieldName = "customerName", value = it) }
        if (filterConditions.isNotEmpty()) {
            conditions.addAll(filterConditions)
        }
        val params = hashMapOf<String, Any?>()
        params["token"] = UserInfoStore.getToken()
        params["page_size"] = 15
        params["page_num"] = page
        params["q_name"] = searchName
        params["sceneId"] = sceneId
        params["searchRelationship"] = 1
        // The params map holds the conditions list object itself, not a snapshot of it.
        params["conditions"] = conditions

        return repository.getEquipmentList(params).unwrap()
    }
}
