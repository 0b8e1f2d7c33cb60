/*
 * Loads equipment info through the view model, then marks both equipmentInfoLiveData and
 * mbomGroupLiveData as successful; if getEquipmentInfo throws, neither value is set here.
 */
package app.equipment.details

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.equipment.details.EquipmentDetailsViewModel

class GetInfoContinuation(private val viewModel: EquipmentDetailsViewModel) {

    suspend fun invokeSuspend() {
        viewModel.getEquipmentInfo()
        viewModel.equipmentInfoLiveData.value = ApiResponse.success()
        viewModel.mbomGroupLiveData.value = ApiResponse.success()
    }
}
