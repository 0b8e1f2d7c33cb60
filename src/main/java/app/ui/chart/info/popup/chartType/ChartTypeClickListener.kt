/*
 * Forwards a click on one chart-type item to its ChartTypeLayout's onSelectedListener, passing the
 * clicked view, the item's data and its position unchanged.
 */
package app.ui.chart.info.popup.chartType

import android.view.View
import com.mitara.slms.bean.ChartTypeListData
import com.mitara.slms.ui.chart.info.popup.selectType.ChartTypeLayout

class ChartTypeClickListener(
    val holder: ChartTypeLayout.ChartTypeHolder,
    val data: ChartTypeListData,
    val position: Int
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        holder.layout.onSelectedListener.invoke(view, data, position)
    }
}
