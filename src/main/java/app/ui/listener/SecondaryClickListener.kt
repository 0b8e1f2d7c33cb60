/*
 * Routes a view click to the secondaryAction function passed in at construction.
 */
package app.ui.listener

import android.content.DialogInterface
import android.view.View

/**
 * Takes the same parameters as PrimaryClickListener; of the stored primaryAction, secondaryAction
 * and tertiaryAction, only secondaryAction is ever called.
 */
class SecondaryClickListener(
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
) : View.OnClickListener {

    /**
     * Hands the clicked view to secondaryAction; pass NoOpSecondaryClickAction for a click that
     * should do nothing.
     */
    override fun onClick(view: View) {
        secondaryAction.invoke(view)
    }
}
