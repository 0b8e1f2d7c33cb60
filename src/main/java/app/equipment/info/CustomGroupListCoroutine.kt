/*
 * Loads the custom group list for the view model's current equipment through its dataSource, as a
 * select on equipment.
 */
package app.equipment.info

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CustomGroup
import com.mitara.slms.ui.equipment.info.EquipmentInfoViewModel

suspend fun EquipmentInfoViewModel.loadCustomGroupList() : ApiResponse<List<CustomGroup>?> {
    return dataSource.getEquipmentCustomGroupList("equipment", "select", equipmentInfo?.id)
}
