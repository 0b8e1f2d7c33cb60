/*
 * Shows loading first, then builds a LiveData from ClockInInfoBlock over the fragment's view
 * model. It observes that LiveData with the fragment as lifecycle owner, so TurnUpClockInClickHost
 * gets the result only while the fragment is active.
 */
package app.workorder.clockin

import com.mitara.base.ext.requestLiveData as launchLiveData
import com.mitara.slms.ui.order.workOrder.clockIn.TurnUpClockInFragment
import com.mitara.slms.ui.order.workOrder.clockIn.view.TimingSlidingView
import kotlin.jvm.internal.Lambda

/**
 * Starts turn-up timing: shows loading and observes the request built from the view model.
 */
class TurnUpTimingStartAction(
    val fragment: TurnUpClockInFragment
) : Lambda<Unit>(1), Function1<TimingSlidingView, kotlin.Unit> {

    override fun invoke(view: TimingSlidingView) {
        fragment.showLoading()
        val viewModel = TurnUpClockInFragment.getViewModel(fragment)
        launchLiveData(ClockInInfoBlock(viewModel, null)).observe(fragment, TurnUpClockInClickHost(
            this
        ))
    }
}
