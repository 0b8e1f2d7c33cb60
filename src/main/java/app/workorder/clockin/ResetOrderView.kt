/*
 * Restores the first sliding view; throws if the fragment's binding is already null.
 */
package app.workorder.clockin

import com.mitara.slms.ui.order.workOrder.clockIn.RemotelyClockInFragment

internal class ResetOrderView(private val fragment: RemotelyClockInFragment) : () -> Unit {
    override fun invoke() {
        fragment._bind!!.firstSlidingView.restore()
    }
}
