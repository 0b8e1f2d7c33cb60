/*
 * Click handler that calls toggleClockIn with the host holder's fragment, the host's order and the
 * value true.
 */
package app.workorder.clockin

import android.view.View
import com.mitara.slms.ui.order.workOrder.clockIn.TurnUpClockInFragment

class TurnUpClockInOnClick(private val host: TurnUpClockInHost) : Function1<View, Unit> {

    override fun invoke(view: View) {
        TurnUpClockInFragment.toggleClockIn(host.holder.fragment, host.order, true)
    }
}
