/*
 * Reloads chart data by chartId: requestSort reaches only the general chart info request, and
 * isFilter matters only for id "5".
 */
package app.chart.data.info

import com.mitara.slms.ui.chart.info.ChartInfoViewModel

suspend fun ChartInfoViewModel.updateInfoContinuation(isFilter: Boolean, requestSort: Boolean) {
    val chartId = this@updateInfoContinuation.chartId
    // Chart type "5" loads through the filter and evaluation requests
    if (chartId != "5") {
        this@updateInfoContinuation.getChartInfo(requestSort)
    } else {
        if (isFilter) {
            this@updateInfoContinuation.getFilter()
        }
        this@updateInfoContinuation.getEvaluateChartInfo()
    }
}
