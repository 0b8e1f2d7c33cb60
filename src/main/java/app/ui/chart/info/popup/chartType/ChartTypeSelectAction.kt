/*
 * Handles a chart-type pick by marking the chosen item as selected across every ChartTypeLayout in
 * the popup. It then stores the choice on the popup as a ChartTypeSelectTask and calls
 * dispatchSelect.
 */
package app.ui.chart.info.popup.chartType

import android.view.View
import com.mitara.slms.bean.ChartTypeListData
import com.mitara.slms.bean.ChartTypeSelectData
import com.mitara.slms.ui.chart.info.popup.selectType.ChartTypeLayout
import com.mitara.slms.ui.chart.info.popup.selectType.SelectorChartTypePopupView

class ChartTypeSelectAction(
    val layout: ChartTypeLayout,
    val view: SelectorChartTypePopupView,
    val selectData: ChartTypeSelectData
) :
    Function3<View, ChartTypeListData, Int, Unit> {
    override fun invoke(itemView: View, data: ChartTypeListData, position: Int) {
        //列表选中
        val id = data.id
        // Matching is by id, so items with the same id in several layouts all end up selected.
        // Children that are not a ChartTypeLayout are skipped.
        for (i in 0..view.binding.addLayout.childCount) {
            val item = view.binding.addLayout.getChildAt(i)
            if (item is ChartTypeLayout) {
                item.typeAdapter.datas.forEach {
                    if (it is ChartTypeListData) {
                        it.isSelect = id == it.id
                    }
                }
                item.typeAdapter.notifyDataSetChanged()
            }
        }
        // The task is stored before dispatchSelect is called. ChartTypeSelectTask reaches the
        // listener back through this action's view.
        view.selectTask = ChartTypeSelectTask(this, data)
        view.dispatchSelect()
    }
}
