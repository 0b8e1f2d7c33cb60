/*
 * Shows a trend series as a line or bar MPChart below a radio group inflated from
 * view_trend_chart. setData copies the points into chartData, checks the line button and draws a
 * line chart. After that, each radio change redraws the same list as columns or lines. unit is
 * read at every draw, so it has to be set before setData or before a toggle for it to take effect.
 */
package com.mitara.slms.ui.chart.info.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import app.chart.setup.ChartType
import com.mitara.slms.R
import com.mitara.slms.bean.ChartData
import com.mitara.slms.view.chart.MPChart

class TrendChartLayout : LinearLayout {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private var inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Refilled in place by setData, and read by the radio listener on every switch.
     */
    private var chartData: MutableList<ChartData> = mutableListOf()
    internal var unit: String? = null
    private var chartTypeGroup: RadioGroup
    private var lineRadio: RadioButton
    private var barRadio: RadioButton
    private var chart: MPChart
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle){
        setOrientation(VERTICAL)
        inflater.inflate(R.layout.view_trend_chart,null).apply {
            chartTypeGroup = findViewById(R.id.rgTrend)
            lineRadio = findViewById(R.id.rbLine)
            barRadio = findViewById(R.id.rbBar)
            addView(this)
        }
        chart = MPChart(context).apply {
            this@TrendChartLayout.addView(this)
        }
        // Redraws the stored points whenever the checked button changes, using the current unit.
        chartTypeGroup.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                when(checkedId){
                    R.id.rbBar -> chart.showChart(chartData, ChartType.COLUMN, unit = unit)
                    R.id.rbLine -> chart.showChart(chartData, ChartType.LINE, unit = unit)
                }
            }
        })
    }

    fun setData(list: List<ChartData>){
        this.chartData.clear()
        this.chartData.addAll(list)
        // When bar was selected, checking line fires the group listener, which draws a line chart.
        // The explicit draw below covers the case where line was already checked and no change
        // event fires.
        lineRadio.isChecked = true
        barRadio.isChecked = false
        chart.showChart(chartData, ChartType.LINE, unit = unit)
    }
}
