/*
 * Confirm handler of the end-trip dialog. It reaches the fragment through its
 * TurnUpConfirmDialogLambda and that one's TurnUpEndClickLambda, then finishes the trip, ignoring
 * the clicked view.
 */
package app.workorder.clockin

import android.view.View
import com.mitara.slms.ui.order.workOrder.clockIn.TurnUpClockInFragment
import kotlin.jvm.internal.Lambda

/**
 * Calls TurnUpClockInFragment.finishTurnUp() when confirm button is clicked.
 */
class TurnUpFinishLambda(
    val parent: TurnUpConfirmDialogLambda
) : Lambda<Unit>(1), Function1<View, kotlin.Unit> {

    override fun invoke(view: View) {
        TurnUpClockInFragment.finishTurnUp(parent.parent.fragment)
    }
}
