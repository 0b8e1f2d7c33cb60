/*
 * Refreshes the fragment's clockInLayout on invoke, and throws NullPointerException if its _bind
 * is null.
 */
package app.order.workorder.actions.stub

import com.mitara.slms.ui.order.workOrder.clockIn.RemotelyClockInFragment

class RemotelyClockInRefresher(
        private val fragment: RemotelyClockInFragment
) : () -> Unit {

    override fun invoke() {
        fragment._bind!!.clockInLayout.refresh()
    }
}
