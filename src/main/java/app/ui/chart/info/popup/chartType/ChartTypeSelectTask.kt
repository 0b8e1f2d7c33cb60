/*
 * A Runnable that reports the chosen chart type to the owning action's popup listener, if one is
 * set.
 */
package app.ui.chart.info.popup.chartType

import com.mitara.slms.bean.ChartTypeListData

class ChartTypeSelectTask(
    val owner: ChartTypeSelectAction,
    val data: ChartTypeListData
) :
    Runnable {
    override fun run() {
        owner.view.listener?.onSelected(data)
    }
}
