/*
 * Runs the equipment deletion as a suspend call: invokeSuspend forwards the captured request map
 * to the view model's repository and returns its ApiResponse unchanged.
 */
package app.equipment.details

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.equipment.details.EquipmentDetailsViewModel

class DeleteEquipmentContinuation(
    private val viewModel: EquipmentDetailsViewModel,
    private val body: java.util.HashMap<String, Any?>
) {

    suspend fun invokeSuspend(): ApiResponse<Any?> {
        return viewModel.equipmentRepository.deleteEquipment(body)
    }
}
