package app.workorder.clockin

import com.mitara.slms.ui.order.workOrder.clockIn.RemotelyClockInFragment
import kotlin.jvm.internal.Lambda

/**
 * Resets the second sliding view on the remote clock-in screen.
 */
class RemotelyClockInSlideReset(
    val fragment: RemotelyClockInFragment
) : Lambda<Unit>(0), Function0<kotlin.Unit> {

    /**
     * Takes no arguments; each call resets the second sliding view held by the fragment's binding.
     */
    override fun invoke() {
        fragment.bind.secondSlidingView.reset()
    }
}
