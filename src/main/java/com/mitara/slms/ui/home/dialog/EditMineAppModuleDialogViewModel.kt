package com.mitara.slms.ui.home.dialog

import com.mitara.slms.base.vm.BaseViewModel
import app.mine.appmodule.repository.EditMineAppModuleRepository

class EditMineAppModuleDialogViewModel : BaseViewModel() {
    val repository = EditMineAppModuleRepository()
    var callback: EditMineAppModuleDialog.SelectionState? = null
}
