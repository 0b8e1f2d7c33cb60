/*
 * Click handler that starts the intent from createFittingUseIntent, but only after order
 * statistics are available.
 */
package serviceorder.detail.listeners.statistics

import android.view.View
import com.mitara.slms.ui.order.serviceOrder.detail.ServiceOrderDetailViewModel
import com.mitara.slms.ui.order.serviceOrder.detail.view.ServiceOrderStatisticsView

class StatisticsWorkOrderClick(
    private val statisticsView: ServiceOrderStatisticsView,
    private val viewModel: ServiceOrderDetailViewModel
) : (View) -> Unit {

    override fun invoke(it: View) {
        // While statistics is still null the click does nothing, so taps before it is set are
        // ignored.
        if (viewModel.statistics != null) {
            statisticsView.context.startActivity(viewModel.createFittingUseIntent(statisticsView.context))
        }
    }
}
