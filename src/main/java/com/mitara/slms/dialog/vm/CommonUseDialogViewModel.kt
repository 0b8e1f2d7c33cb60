package com.mitara.slms.dialog.vm

import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.dialog.CommonUseDialog

class CommonUseDialogViewModel : BaseViewModel() {
    /** The dialog's config, kept across re-creation; null until the dialog first copies it in. */
    var dialogCallback: CommonUseDialog.DialogConfig? = null

}
