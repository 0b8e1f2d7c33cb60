/*
 * Binds an equipment id to the view model's repository so the permission check can be invoked as a
 * single suspend call.
 */
package app.scancode.decode

import com.mitara.slms.ui.home.scanCode.ScanCodeViewModel

class CheckEquipmentPermissionCoroutine(
    private val model: ScanCodeViewModel,
    private val id: String
) {
    suspend operator fun invoke() = model.repository.checkEquipmentPermission(id)
}
