/*
 * Builds each page request from the screen's query state: a fixed page size of 20, the keyword,
 * the equipment IDs (an empty list when null) and the filter map. It returns the unwrapped result
 * list, or null.
 */
package com.mitara.slms.ui.order.equipmentMaintenanceRecord

import app.order.processing.record.EquipmentRecordListRepository
import com.mitara.base.ext.unwrap
import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.EquipmentMaintenanceRecord

class EquipmentMaintenanceRecordListViewModel : BaseViewModel() {
    private val dataSource = EquipmentRecordListRepository()
    var filterParams = hashMapOf<String, Any?>()
    var equipmentIds: List<String>? = null
    var keyword: String? = null

    suspend fun getList(page: Int): List<EquipmentMaintenanceRecord>? =
        dataSource.getList(
            page,
            20,
            keyword,
            equipmentIds.orEmpty(),
            filterParams as HashMap<String, Any>
        ).unwrap()?.result
}
