/*
 * Click handler for the statistics section that opens the service report screen for the report's
 * work order id, started from the select view's context.
 */
package serviceorder.detail.listeners.statistics

import android.view.View
import com.mitara.slms.bean.ServiceOrderStatisticsReports
import com.mitara.slms.ui.order.workOrder.serviceReport.ServiceReportActivity
import com.mitara.view.select.SelectView

/**
 * 服务报告
 * */
class ServiceReportClick(
    private val selectView: SelectView,
    private val reports: ServiceOrderStatisticsReports
) : (View) -> Unit {

    override fun invoke(it: View) {
        selectView.context.startActivity(
            ServiceReportActivity.newIntent(
                selectView.context,
                reports.wo_id
            )
        )
    }
}
