/*
 * A dismiss action that does nothing with the given dialog.
 */
package app.ui.listener

import android.content.DialogInterface

object NoOpDismissAction : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {}
}
