/*
 * Routes a view click to the primaryAction function passed in at construction.
 */
package app.ui.listener

import android.content.DialogInterface
import android.view.View

/**
 * Shares its long constructor with DismissListener and SecondaryClickListener. Only primaryAction,
 * secondaryAction and tertiaryAction are kept, and only primaryAction is used.
 */
class PrimaryClickListener(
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
     * Hands the clicked view to primaryAction unchanged.
     */
    override fun onClick(v: View) {
        primaryAction.invoke(v)
    }

}
