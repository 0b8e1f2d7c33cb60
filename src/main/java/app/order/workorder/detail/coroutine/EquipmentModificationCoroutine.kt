/*
 * Wraps one call to the repository's modificationServiceOrderEquipment, passing the stored service
 * order id and equipment ids and returning its response untyped.
 */
package app.order.workorder.detail.coroutine

import com.mitara.slms.ui.order.workOrder.detail.WorkOrderDetailViewModel

internal class EquipmentModificationCoroutine(
    private val model: WorkOrderDetailViewModel,
    val serviceOrderId: String,
    private val equipmentInfoIds: List<Long>
) {
    suspend operator fun invoke(): Any? {
        return model.repository.modificationServiceOrderEquipment(
            serviceOrderId,
            equipmentInfoIds
        )
    }
}
