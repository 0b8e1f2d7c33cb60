/*
 * Shows a pie-slice highlight with the slice's name and its share of a fixed total. refreshContent
 * reads the highlighted entry's MarkerData, colors the card and computes the percentage against
 * the total passed at construction. Entries without MarkerData keep whatever text the previous
 * highlight left.
 */
package com.mitara.slms.view.chart

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.mitara.slms.R
import com.mitara.slms.bean.ChartMarkerData
import java.math.BigDecimal
import java.math.RoundingMode

class PieChartMarkerView(context: Context, val total: BigDecimal) :
    MarkerView(context, R.layout.piechart_marker_view) {
    private var container: View
    private var nameView: TextView
    private var percentView: TextView

    init {
        container = findViewById(R.id.fl)
        nameView = findViewById(R.id.tv)
        percentView = findViewById(R.id.tv1)

    }


    override fun getOffset(): MPPointF {
        // Set the offset of the marker view to align centrally and be on top
        return MPPointF(-(width / 2).toFloat(), -height.toFloat())
    }

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        val entry = e!!
        val d = entry.data
        if (d is ChartMarkerData.MarkerData) {
            val mColor = d.color
            if (!mColor.isNullOrEmpty()) {
                container.setBackgroundColor(Color.parseColor(mColor))
            }
            nameView.text = d.text
            // The division runs in Float, then rounds half-up to two places, so value "25" with
            // total 200 gives 12.5, shown as "12.50". A null value counts as zero.
            val p =
                (BigDecimal(d.value ?: "0").floatValue() / total.floatValue() * 100).toBigDecimal()
                    .setScale(2, RoundingMode.HALF_UP).toPlainString()
            percentView.text = "占比：$p%"
        }
        super.refreshContent(e, highlight)
    }
}
