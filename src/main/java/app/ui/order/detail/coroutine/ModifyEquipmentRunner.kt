package app.ui.order.detail.coroutine

import com.mitara.slms.ui.order.serviceOrder.detail.ServiceOrderDetailViewModel

/** Request block of ServiceOrderDetailViewModel.modificationServiceOrderEquipment(equipmentInfoIds). */
suspend fun ModifyEquipmentRunner(model: ServiceOrderDetailViewModel, equipmentInfoIds: List<String>): Any? {
    // The order id always comes from model.serviceOrderId, never the caller.
    return model.repository.modificationServiceOrderEquipment(model.serviceOrderId.orEmpty(), equipmentInfoIds)
}
