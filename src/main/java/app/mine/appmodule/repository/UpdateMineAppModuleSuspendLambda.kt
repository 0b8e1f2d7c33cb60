/*
 * Wraps one app-list update as a callable object. Invoking it sends the stored id list through the
 * view model's repository.
 */
package app.mine.appmodule.repository

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.home.dialog.EditMineAppModuleDialogViewModel

class UpdateMineAppModuleSuspendLambda(
    private val model: EditMineAppModuleDialogViewModel,
    private val selectedIdList: List<String>
) {
    suspend operator fun invoke(): ApiResponse<Any?> {
        return model.repository.updateAppList(selectedIdList)
    }
}
