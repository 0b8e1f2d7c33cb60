/*
 * Sends the chosen equipment ids to the repository for this service order, substituting an empty
 * id when none is set, and casts the reply.
 */
package app.order.detail.listener

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.order.serviceOrder.detail.ServiceOrderDetailViewModel

suspend fun ServiceOrderDetailViewModel.modifyEquipment(equipmentInfoIds: MutableList<String>): ApiResponse<String?> {
    return repository.modificationServiceOrderEquipment(
        serviceOrderId.orEmpty(),
        equipmentInfoIds
    ) as ApiResponse<String?>
}
