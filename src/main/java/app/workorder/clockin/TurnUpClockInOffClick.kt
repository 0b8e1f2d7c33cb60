/*
 * Click handler that always sets the clock-in state to false on the fragment held by its host.
 */
package app.workorder.clockin

import android.view.View
import com.mitara.slms.ui.order.workOrder.clockIn.TurnUpClockInFragment

class TurnUpClockInOffClick(private val host: TurnUpClockInClickHost<*>) : Function1<View, Unit> {
    override fun invoke(view: View) {
        TurnUpClockInFragment.setClockInState(host.turnUpClockInFragment.fragment, false)
    }
}
