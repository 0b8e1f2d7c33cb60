/*
 * Fetches info by the held fitting's accessory id, passing null when no fitting is held.
 */
package app.equipment.mbom.coroutine

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.equipment.mbom.vm.EquipmentMbomInfoViewModel

suspend fun getMbomInfo(model: EquipmentMbomInfoViewModel): ApiResponse<*> {
    return model.repository.getMbomInfo(model.mbomFitting?.accessory_id)
}
