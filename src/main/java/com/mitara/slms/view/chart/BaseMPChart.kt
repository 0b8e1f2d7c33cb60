/*
 * Builds a vertical stack of a pie chart, a line chart, two bar charts and a three-column marker
 * list, all created in init. Every chart starts hidden, and setChartsVisibility then picks which
 * ones show. The shared adapter feeds marker items to the list.
 */
package com.mitara.slms.view.chart

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mitara.base.ext.CommonUtils as ViewFactory
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.XAxis
import com.mitara.base.adapter.BindItemAdapter
import com.mitara.slms.bean.ChartMarkerData
import common.chart.marker.item.provider.ChartMarkerProvider
import app.view.util.ChartViewUtil as LayoutSizeHelper

abstract class BaseMPChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before init, so it already exists when init registers the marker provider, since
     * Kotlin runs initializers in source order.
     */
    val adapter = BindItemAdapter()
    lateinit var pie: PieChart
    lateinit var line: LineChart
    var bar: BarChart
    var column: BarChart
    val dataSetColors: List<String>

    // 控制图表显示或隐藏
    fun setChartsVisibility(
        pie: Boolean = false,
        line: Boolean = false,
        bar: Boolean = false,
        column: Boolean = false
    ) {
        // Every flag defaults to false, so a call like setChartsVisibility(line = true) shows the
        // line chart and hides the other three.
        this.pie.isVisible = pie
        this.line.isVisible = line
        this.bar.isVisible = bar
        this.column.isVisible = column
    }

    init {
        orientation = VERTICAL

        // set pie
        pie = PieChart(context).apply {
            LayoutSizeHelper.setSize(this, -1, ViewFactory.dp2px(200))
            isVisible = false
            // disable description text
            description.isEnabled = false
            // disable legend
            legend.isEnabled = false
            // disable center text
            setDrawCenterText(false)
            // Hole at 30 percent of the pie radius, with no translucent ring around it.
            holeRadius = 30f
            transparentCircleRadius = 0f // 透明圆圈半径为0
            isRotationEnabled = false // 禁止旋转
        }
        addView(pie)

        // set line chart
        line = LineChart(context).apply {
            LayoutSizeHelper.setSize(this, -1, ViewFactory.dp2px(300))
            isVisible = false
            setScaleEnabled(false)
            // disable description text
            description.isEnabled = false
            // disable legend
            legend.isEnabled = false
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            // Granularity 1 keeps x labels on whole steps, so no label like 1.5 appears between
            // entries.
            xAxis.granularity = 1f
            xAxis.isGranularityEnabled = true
            // Starting half a unit before x = 0 keeps the first point off the left edge.
            xAxis.axisMinimum = -0.5f
            this.xAxis.setDrawGridLines(false)
            // disable right side coordinate
            axisRight.isEnabled = false
            axisLeft.setDrawAxisLine(false)
            axisLeft.axisMinimum = 0f
            // Forces six evenly spaced labels from 0 to the top, so with a top of 100 they read 0,
            // 20, 40, 60, 80, 100.
            axisLeft.setLabelCount(6, true)
        }
        addView(line)

        // set bar chart
        bar = BarChart(context)
        // set columnChart
        column = BarChart(context)
        initBarChart(bar)
        initBarChart(column)
        // Column is added before bar, so it sits above bar in the stack.
        addView(column)
        addView(bar)

        adapter.register(ChartMarkerData.MarkerData::class.java, ChartMarkerProvider())
        val recyclerView = RecyclerView(context).apply {
            LayoutSizeHelper.setSize(this, -1, -2)
            setPadding(ViewFactory.dp2px(16), ViewFactory.dp2px(16), ViewFactory.dp2px(16), 0)
        }
        // Three spans per row, so seven markers fill rows of 3, 3 and 1.
        ViewFactory.initRecyclerView(recyclerView, adapter, GridLayoutManager(context, 3))
        addView(recyclerView)
        // Ten hex colour strings, set last in init and not read anywhere in this class.
        dataSetColors = listOf(
            "#5C97F6", "#58D4D4", "#F2E25C", "#FFC366", "#FF8F8F", "#4ADAA5",
            "#89B2FD", "#8B88FF", "#BD89EF", "#CBADFD"
        )
    }

    /**
     * Same axis setup as the line chart, except the x axis keeps its default minimum rather than
     * -0.5.
     */
    fun initBarChart(chart: BarChart) {
        LayoutSizeHelper.setSize(chart, -1, ViewFactory.dp2px(300))
        chart.isVisible = false
        // 禁止缩放
        chart.setScaleEnabled(false)
        // disable description text
        chart.description.isEnabled = false
        // disable legend
        chart.legend.isEnabled = false
        chart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        chart.xAxis.granularity = 1f
        chart.xAxis.isGranularityEnabled = true
        chart.xAxis.setDrawGridLines(false)

        // disable right side coordinate
        chart.axisRight.isEnabled = false
        chart.axisLeft.setDrawAxisLine(false)
        chart.axisLeft.axisMinimum = 0f
        chart.axisLeft.setLabelCount(6, true)
    }

}
