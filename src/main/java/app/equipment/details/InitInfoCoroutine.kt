/*
 * Loads the equipment info and the MBOM group list at the same time, then rebuilds the more-items
 * menu from the model's permission flags. Once the menu is built, it posts success on both live
 * data holders.
 */
package app.equipment.details

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.equipment.details.EquipmentDetailsViewModel
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

/**
 * @description 初始化信息协程
 */
suspend fun initInfoCoroutine(
    model: EquipmentDetailsViewModel,
    errorHandler: Ref.ObjectRef<CoroutineExceptionHandler>,
    dispatcher: CoroutineContext
) {
    // Both loads run in parallel on the given dispatcher; the UI state is updated afterwards in the caller's context
    withContext(dispatcher) {
        // awaitAll suspends until both deferreds finish. Each async casts errorHandler.element, so
        // that element must hold a handler before this call.
        listOf(
            async(errorHandler.element as CoroutineExceptionHandler) {
                model.getEquipmentInfo()
            },
            async(errorHandler.element as CoroutineExceptionHandler) {
                model.getMBOMGroupList()
            }
        ).awaitAll()
    }

    // Clearing first keeps repeated calls from piling up entries. With only edit and delete
    // allowed, the list ends as [editItem, deleteItem].
    model.moreItems.clear()
    if (model.canViewQrCode) {
        model.moreItems.add(model.qrCodeItem)
    }
    if (model.canEditEquipment) {
        model.moreItems.add(model.editItem)
    }
    if (model.canDeleteEquipment) {
        model.moreItems.add(model.deleteItem)
    }
    // These run after the menu is rebuilt.
    model.mbomGroupLiveData.value = ApiResponse.success()
    model.equipmentInfoLiveData.value = ApiResponse.success()
}
