/*
 * Holds a chart repository and exposes its tab request as LiveData for ChartActivity to observe.
 */
package com.mitara.slms.ui.chart

import com.mitara.base.ext.requestLiveData as launchRequest
import app.chart.data.ChartRepository as ChartTabDataRepository
import com.mitara.slms.base.vm.BaseViewModel

class ChartViewModel : BaseViewModel() {
    val chartData = ChartTabDataRepository()

    // Loads the report tabs as LiveData
    fun getChartTabs() = launchRequest { chartData.getChartTabData() }
}
