/*
 * Wraps the equipment permission check as a suspend function value, so ScanCodeViewModel can run
 * it and get the repository's ApiResponse for the given id.
 */
package app.home.scancode.repository

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.home.scanCode.ScanCodeViewModel

/**
 * ScanCodeViewModel 中检查设备权限的协程体，交给仓库的 checkEquipmentPermission 处理。
 */
class CheckPermissionCoroutine(
    private val model: ScanCodeViewModel,
    private val id: String,
) : suspend () -> ApiResponse<Boolean?> {
    override suspend fun invoke(): ApiResponse<Boolean?> {
        return model.repository.checkEquipmentPermission(id)
    }
}
