/*
 * Each call resets the second sliding view of the fragment it was built with; its body is
 * identical to TurnUpRefreshLambda's.
 */
package app.workorder.clockin

import com.mitara.slms.ui.order.workOrder.clockIn.TurnUpClockInFragment
import kotlin.jvm.internal.Lambda

/**
 * Resets the second sliding view.
 */
class TurnUpResetLambda(
    val fragment: TurnUpClockInFragment
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        fragment.bind.secondSlidingView.reset()
    }
}
