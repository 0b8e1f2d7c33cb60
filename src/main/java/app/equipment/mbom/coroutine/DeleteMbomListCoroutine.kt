/*
 * Deletes one list entry by the id the caller supplies and returns the repository's response
 * unchanged.
 */
package app.equipment.mbom.coroutine

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.equipment.mbom.vm.EquipmentMbomListViewModel

suspend fun deleteMbomList(model: EquipmentMbomListViewModel, id: String): ApiResponse<Any?> {
    return model.repository.deleteMBOM(id)
}
