/*
 * Stacks an inflated bar with two checkboxes above an MPChart. The chart is redrawn from a stored
 * data list using the current chartType. The checkboxes' click listeners receive this layout and
 * work through its internal members. setData copies the list and redraws immediately, so setUnit
 * has to come first for the unit to reach showChart. setSort only rebuilds the sort options and
 * relabels the sort checkbox; it does not reorder the data.
 */
package com.mitara.slms.ui.chart.info.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.LinearLayout
import app.chart.setup.ChartType
import app.ui.chart.info.popup.pullChoose.DistributionLayoutPopupClickListener
import app.ui.chart.info.popup.pullChoose.DistributionSortPopupClickListener
import com.mitara.slms.R
import com.mitara.slms.bean.ChartData
import com.mitara.slms.bean.PullChoose
import com.mitara.slms.view.chart.MPChart

class DistributionChartLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val inflater = LayoutInflater.from(context)
    private val chart: MPChart
    internal val chartCheckBox: CheckBox
    internal val sortCheckBox: CheckBox
    internal val optionBuffer = mutableListOf<PullChoose>()
    internal val sortOptions = mutableListOf<PullChoose>()
    private var chartData: MutableList<ChartData> = mutableListOf()

    private var unit: String? = null

    // 1饼图、2折线图、3柱状图、4条形图
    internal var chartType: Int = 1

    /**
     * This starts as a no-op lambda until setOnSortCallBack replaces it.
     */
    internal var sortCallback: (Int) -> Unit = {}
    internal var sortMode = 0 // 0默认排序，1倒序，2正序

    init {
        orientation = VERTICAL
        // The layout is inflated with no parent, so its root's layout_ attributes are dropped.
        // addView then gives it this vertical LinearLayout's default parameters: full width and
        // content height.
        val inflateView = inflater.inflate(R.layout.layout_distribution_chart, null)
        chartCheckBox = inflateView.findViewById(R.id.checkboxChart)
        sortCheckBox = inflateView.findViewById(R.id.checkboxSort)
        addView(inflateView)

        chart = MPChart(context)
        addView(chart)

        chartCheckBox.setOnClickListener(DistributionLayoutPopupClickListener(this))
        sortCheckBox.setOnClickListener(DistributionSortPopupClickListener(this))
    }

    /**
     * Rebuilds the three choices with codes 0, 1 and 2, matching sortMode values. One choice is
     * selected when sortMode is between 0 and 2, and none otherwise. Pie charts (chartType 1) get
     * clockwise wording.
     */
    internal fun buildSortOptions() {
        with(sortOptions) {
            clear()
            val default = PullChoose("默认排序", 0)
            default.select = sortMode == 0
            val desc = PullChoose(if (chartType == 1) "按总数顺时针从多到少" else "按总数从高到低", 1)
            desc.select = sortMode == 1
            val ase = PullChoose(if (chartType == 1) "按总数顺时针从少到多" else "按总数从低到高", 2)
            ase.select = sortMode == 2
            add(default)
            add(desc)
            add(ase)
        }
    }

    internal fun refreshChart() {
        // Any chartType other than 1 to 4 falls back to a pie chart.
        val mpType = when (chartType) {
            1 -> ChartType.PIE
            2 -> ChartType.LINE
            3 -> ChartType.COLUMN
            4 -> ChartType.BAR
            else -> ChartType.PIE
        }
        // Pie charts get an empty string. Every other type gets the unit, which is null until
        // setUnit is called.
        val appendX = if (mpType == ChartType.PIE) "" else unit
        chart.showChart(chartData, mpType, 5, appendX)
    }

    fun setData(list: List<ChartData>) {
        chartData.clear()
        chartData.addAll(list)
        refreshChart()
    }

    fun setOnSortCallBack(sortCallBack: (Int) -> Unit) {
        sortCallback = sortCallBack
    }

    fun setSort(sort: Int) {
        sortMode = sort
        buildSortOptions()
        // The sort checkbox shows the selected option's text; for example, setSort(1) shows the
        // descending option. For a value outside 0 to 2, nothing is selected and the label is left
        // unchanged.
        sortOptions.forEach { if (it.select) sortCheckBox.text = it.text }
    }

    fun setUnit(unit: String?) {
        this.unit = unit
    }
}
