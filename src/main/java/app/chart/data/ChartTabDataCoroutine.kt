/*
 * Lets ChartViewModel fetch tab data through its chartData repository; the call must run inside a
 * coroutine.
 */
package app.chart.data

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.ChartTabData
import com.mitara.slms.ui.chart.ChartViewModel

suspend fun ChartViewModel.getTabData(): ApiResponse<List<ChartTabData>?> {
    return chartData.getChartTabData()
}
