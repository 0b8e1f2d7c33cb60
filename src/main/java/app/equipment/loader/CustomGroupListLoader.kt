/*
 * Suspends while fetching the equipment custom group list for the "select" context. The request is
 * keyed by the current equipment id, which may be null.
 */
package app.equipment.loader

import com.mitara.slms.ui.equipment.info.EquipmentInfoViewModel

class CustomGroupListLoader(
    private val model: EquipmentInfoViewModel
) {
    suspend fun load() = model
        .dataSource.getEquipmentCustomGroupList(
            "equipment",
            "select",
            model.equipmentInfo?.id
        )
}
