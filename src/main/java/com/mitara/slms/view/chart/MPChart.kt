/*
 * Fills one of the base chart's four charts from a list of ChartData and refills the legend
 * adapter. A pie gets one slice per item, taken from the count of its first y. Line, bar and
 * column charts get one series per distinct y name, with one value at each x index. Each slice or
 * series also yields a legend entry of colour, count with suffix, and label, optionally cut to
 * maxCount.
 */
package com.mitara.slms.view.chart

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import app.chart.setup.ChartType
import app.chart.setup.ListValueFormatter
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.mitara.slms.bean.ChartData
import com.mitara.slms.bean.ChartMarkerData

/**
 * The report screens' chart: a pie of each x's first count, or one line/bar series per y name
 * over the x values; the legend below lists each slice or series with its colour and total.
 */
class MPChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseMPChart(context, attrs, defStyleAttr) {

    fun showChart(data: List<ChartData>, type: ChartType, maxCount: Int = 0, appendX: String? = null, unit: String? = null) {
        // Each flag is true only for its own chart type.
        setChartsVisibility(type == ChartType.PIE, type == ChartType.LINE, type == ChartType.BAR, type == ChartType.COLUMN)
        // appendX takes precedence over unit, and with neither the legend counts carry no suffix;
        // for example, count 5 with unit "kg" shows "5kg".
        val suffix = appendX ?: unit ?: ""
        // A missing or unparseable colour string falls back to the palette entry at index modulo
        // palette size; for example, index 7 with 5 palette colours uses entry 2.
        fun colorAt(color: String?, index: Int) =
            runCatching { Color.parseColor(color) }.getOrElse { Color.parseColor(dataSetColors[index % dataSetColors.size]) }
        val markers = ArrayList<ChartMarkerData.MarkerData>()
        if (type == ChartType.PIE) {
            // An item with no y or no first count gives a zero slice.
            val entries = data.map { PieEntry((it.y?.firstOrNull()?.count ?: 0).toFloat(), it.x) }
            pie.data = PieData(PieDataSet(entries, "").apply { setColors(data.mapIndexed { i, it -> colorAt(it.color, i) }) })
            data.forEachIndexed { i, it -> markers.add(ChartMarkerData.MarkerData(it.color ?: dataSetColors[i % dataSetColors.size], "${it.y?.firstOrNull()?.count ?: 0}$suffix", it.x)) }
        } else {
            val labels = data.map { it.x ?: "" }
            // Names are collected over all items in first-seen order; y entries without a name are
            // dropped.
            val names = data.flatMap { it.y.orEmpty().mapNotNull { y -> y.name } }.distinct()
            val series = names.mapIndexed { s, name ->
                val values = data.map { d -> (d.y?.firstOrNull { it.name == name }?.count ?: 0).toFloat() }
                // The series colour is the first colour any item gives for this name.
                val color = data.firstNotNullOfOrNull { d -> d.y?.firstOrNull { it.name == name }?.color }
                // The legend shows the series total over all x, truncated to Int.
                markers.add(ChartMarkerData.MarkerData(color ?: dataSetColors[s % dataSetColors.size], "${values.sum().toInt()}$suffix", name))
                Triple(name, values, colorAt(color, s))
            }
            if (type == ChartType.LINE) {
                // Index i is labelled with the i-th item's x, or empty when that x is null.
                line.xAxis.valueFormatter = ListValueFormatter(labels)
                line.data = LineData(series.map { (name, values, color) ->
                    LineDataSet(values.mapIndexed { i, v -> Entry(i.toFloat(), v) }, name).apply { setColor(color) }
                })
            } else {
                // Bar and column differ only in which chart receives the data.
                val chart = if (type == ChartType.BAR) bar else column
                chart.xAxis.valueFormatter = ListValueFormatter(labels)
                chart.data = BarData(series.map { (name, values, color) ->
                    BarDataSet(values.mapIndexed { i, v -> BarEntry(i.toFloat(), v) }, name).apply { setColor(color) }
                })
            }
        }
        // A maxCount of 0 or below keeps every legend entry.
        adapter.replaceItems(if (maxCount > 0) markers.take(maxCount) else markers)
    }
}
