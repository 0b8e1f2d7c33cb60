package com.mitara.slms.dialog.vm

import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.dialog.CommonUseDialog

class CommonUseDialogViewModel : BaseViewModel() {
    /**
     * Must be assigned before its first read; reading this lateinit property while unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dialogCallback: CommonUseDialog.DialogConfig

}
