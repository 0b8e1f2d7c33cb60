/*
 * No-argument callback that resets the fragment's second sliding view on every call; it returns
 * nothing and keeps no state of its own.
 */
package app.workorder.clockin

import com.mitara.slms.ui.order.workOrder.clockIn.TurnUpClockInFragment
import kotlin.jvm.internal.Lambda

/**
 * Resets the second sliding view.
 */
class TurnUpRefreshLambda(
    val fragment: TurnUpClockInFragment
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        fragment.bind.secondSlidingView.reset()
    }
}
