/*
 * Fills one legend row per MarkerData in a BindingItem list. getLayoutId names the row layout,
 * createBinding binds an inflated row, and bindData writes the item into it.
 */
package common.chart.marker.item.provider

import android.graphics.Color
import android.view.View
import app.ui.feedback.binding.BindingItem
import com.mitara.base.ext.setShapeBackgroundColor
import com.mitara.slms.R
import com.mitara.slms.bean.ChartMarkerData
import com.mitara.slms.databinding.ItemChartMarkerBinding

/** A row of the chart's legend list: the data set's colour, then "name：value". */
class ChartMarkerProvider : BindingItem<ItemChartMarkerBinding, ChartMarkerData.MarkerData>() {
    override fun getLayoutId(): Int = R.layout.item_chart_marker

    override fun createBinding(itemView: View): ItemChartMarkerBinding = ItemChartMarkerBinding.bind(itemView)

    override fun ItemChartMarkerBinding.bindData(item: ChartMarkerData.MarkerData, position: Int) {
        // A null or empty colour leaves the frame's background unchanged. Any other string goes to
        // Color.parseColor, which throws on a format it does not accept.
        if (!item.color.isNullOrEmpty()) frame.setShapeBackgroundColor(Color.parseColor(item.color))
        // Null parts show as empty; for example, text "A" and value "5" give "A：5" with a
        // full-width colon.
        valueText.text = "${item.text.orEmpty()}：${item.value.orEmpty()}"
    }
}
