/*
 * Click handler that opens the service order cost total screen for the order currently shown.
 */
package serviceorder.detail.listeners.statistics

import android.content.Intent
import android.view.View
import com.mitara.slms.ui.order.serviceOrder.cost.ServiceOrderCostTotalActivity
import com.mitara.slms.ui.order.serviceOrder.detail.ServiceOrderDetailViewModel
import com.mitara.slms.ui.order.serviceOrder.detail.view.ServiceOrderStatisticsView

/**
 * 成本详情
 * */
class StatisticsCostClick(
    private val statisticsView: ServiceOrderStatisticsView,
    private val viewModel: ServiceOrderDetailViewModel
) : (View) -> Unit {

    override fun invoke(it: View) {
        // The id goes under the extra key "serviceOrderId" and may be null; the receiving activity
        // must read that exact key.
        statisticsView.context.startActivity(Intent(statisticsView.context, ServiceOrderCostTotalActivity::class.java).apply {
            putExtra("serviceOrderId", viewModel.serviceOrderId)
        })
    }
}
