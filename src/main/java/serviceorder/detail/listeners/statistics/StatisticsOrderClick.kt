/*
 * Click handler that starts the intent createContractIntent builds from the statistics view's
 * context.
 */
package serviceorder.detail.listeners.statistics

import android.view.View
import com.mitara.slms.ui.order.serviceOrder.detail.ServiceOrderDetailViewModel
import com.mitara.slms.ui.order.serviceOrder.detail.view.ServiceOrderStatisticsView

class StatisticsOrderClick(
    private val statisticsView: ServiceOrderStatisticsView,
    private val viewModel: ServiceOrderDetailViewModel
) : (View) -> Unit {

    /**
     * The intent's contents come from the view model; the clicked view is ignored.
     */
    override fun invoke(it: View) {
        statisticsView.context.startActivity(viewModel.createContractIntent(statisticsView.context))
    }
}
