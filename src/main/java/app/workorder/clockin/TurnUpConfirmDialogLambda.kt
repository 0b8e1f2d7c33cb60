/*
 * Takes a message and shows a non-cancelable tip dialog in the fragment's context. Cancel rolls
 * back the first sliding view through TurnUpViewResetAction, and confirm finishes the trip through
 * TurnUpFinishLambda.
 */
package app.workorder.clockin

import com.mitara.base.ext.showTipDialog
import kotlin.jvm.internal.Lambda

/**
 * Builds and shows the turn-up finish confirmation dialog.
 */
class TurnUpConfirmDialogLambda(
    val parent: TurnUpEndClickLambda
) : Lambda<Unit>(1), Function1<String, kotlin.Unit> {

    override fun invoke(msg: String) {
        val context = parent.fragment.requireContext()
        context.showTipDialog(
            msg,
            cancelClick = TurnUpViewResetAction(this),
            confirmClick = TurnUpFinishLambda(this),
            cancelable = false
        )
    }
}
