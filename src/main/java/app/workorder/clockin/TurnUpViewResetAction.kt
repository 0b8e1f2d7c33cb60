package app.workorder.clockin

import android.view.View
import kotlin.jvm.internal.Lambda

/**
 * Rolls back the first sliding view from the end-trip dialog's cancel handler.
 */
class TurnUpViewResetAction(
    val parent: TurnUpConfirmDialogLambda
) : Lambda<Unit>(1), Function1<View, kotlin.Unit> {

    /**
     * The clicked view is ignored; only the first sliding view is rolled back.
     */
    override fun invoke(view: View) {
        parent.parent.fragment.bind.firstSlidingView.rollBack()
    }
}
