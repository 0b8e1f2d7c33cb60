/*
 * Turns a dialog's dismiss event into a call of the supplied tertiaryAction.
 */
package app.ui.listener

import android.content.DialogInterface
import android.view.View

/**
 * Takes a dialog's full set of title, message and button settings, but stores only the three
 * action functions as properties; the remaining values are constructor parameters only.
 */
class DismissListener (
        title: CharSequence,
        titleColor: Int,
        titleSize: Float,
        titleGravity: Int,
        titleIsBold: Boolean,
        message: CharSequence,
        messageSize: Float,
        messageGravity: Int,
        messageIsBold: Boolean,
        primaryText: CharSequence,
        primaryTextColor: Int,
        primaryGravity: Int,
        primaryBackgroundColor: Int,
        primarySize: Float,
        private val primaryAction: (View) -> Unit,
        primaryIsBold: Boolean,
        secondaryText: CharSequence,
        secondaryTextColor: Int,
        secondaryGravity: Int,
        secondaryBackgroundColor: Int,
        secondarySize: Float,
        private val secondaryAction: (View) -> Unit,
        secondaryIsBold: Boolean,
        private val tertiaryAction: (DialogInterface) -> Unit
) : DialogInterface.OnDismissListener {

    /**
     * Passes the dismissed dialog to tertiaryAction.
     */
    override fun onDismiss(dialog: DialogInterface) {
        tertiaryAction.invoke(dialog)
    }
}
