/*
 * Deletes the fitting the view model holds by its id, passing null when none is held.
 */
package app.equipment.mbom.coroutine

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.equipment.mbom.vm.EquipmentMbomInfoViewModel

suspend fun deleteMbomInfo(model: EquipmentMbomInfoViewModel): ApiResponse<Any?> {
    return model.repository.deleteMBOM(model.mbomFitting?.id)
}
