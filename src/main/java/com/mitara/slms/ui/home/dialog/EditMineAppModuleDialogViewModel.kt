/*
 * Backs the dialog for editing the user's own app modules. The selected ids are turned into
 * strings and passed, with this view model, to UpdateMineAppModuleSuspendLambda, and its result is
 * exposed as LiveData through requestLiveData.
 */
package com.mitara.slms.ui.home.dialog

import com.mitara.slms.base.vm.BaseViewModel
import app.mine.appmodule.repository.EditMineAppModuleRepository
import app.mine.appmodule.repository.UpdateMineAppModuleSuspendLambda
import com.mitara.base.ext.requestLiveData

class EditMineAppModuleDialogViewModel : BaseViewModel() {
    val repository = EditMineAppModuleRepository()
    var callback: EditMineAppModuleDialog.SelectionState? = null

    /** Stores the selected module ids, in their order, as the user's apps. */
    fun updateMineAppModuleList(selectedIds: List<Any>) =
        requestLiveData(UpdateMineAppModuleSuspendLambda(this, selectedIds.map { it.toString() })::invoke)
}
