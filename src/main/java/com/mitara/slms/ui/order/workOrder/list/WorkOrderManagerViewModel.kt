/*
 * Keeps the work order list screen's query state (page, keyword, scene, sort order defaulting to
 * descending, and filter conditions) beside a list repository and a process config.
 */
package com.mitara.slms.ui.order.workOrder.list

import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.Cond
import com.mitara.slms.bean.WorkOrderProcessConfig
import com.tencent.mmkv.MMKV
import app.workorder.list.data.WorkOrderListRepository

class WorkOrderManagerViewModel: BaseViewModel() {
    val listLoader = WorkOrderListRepository()
    var processConfig: WorkOrderProcessConfig? = null

    var pageNumber: Int = 0
    var keyword: String? = null
    var sceneId: String? = null
    var sortField: String? = null
    var sortOrder: String = "desc"
    var conditions: MutableList<Cond> = mutableListOf()


    /**
     * Returns 0 when no default MMKV instance exists or the key was never stored.
     */
    fun getMeCachedPersonInCharge() = MMKV.defaultMMKV()?.decodeInt("CacheMeServiceOrderManagerActPersonInCharge", 0) ?: 0
    fun getCachedPersonInCharge() = MMKV.defaultMMKV()?.decodeInt("CacheServiceOrderManagerActPersonInCharge", 0) ?: 0
}
