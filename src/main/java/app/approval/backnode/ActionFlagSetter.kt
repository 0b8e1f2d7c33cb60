package app.approval.backnode

import app.widget.dialog.DialogHost

/**
 * Only ever sets the flag and never clears it, so repeated calls are harmless.
 */
val ActionFlagSetter: (DialogHost.FormState) -> Unit = {
    it.state.actionFlag = true
}
