/*
 * Passes the parameters to the view model's data holder and returns its add response unchanged.
 */
package app.equipment.add.data

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.equipment.add.AddEquipmentViewModel
import java.util.HashMap

suspend fun submitEquipment(model: AddEquipmentViewModel, params: HashMap<String, Any?>): ApiResponse<Any?> {
    return model.dataHolder.addEquipment(params)
}
