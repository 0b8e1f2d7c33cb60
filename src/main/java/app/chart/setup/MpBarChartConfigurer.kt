/*
 * Sets list labels and a wrapping x-axis renderer on mpChart.column, which must be non-null or the
 * call throws, then gives the chart passed to invoke extra bottom space for the wrapped labels.
 */
package app.chart.setup

import com.mitara.base.ext.dpToPx
import app.client.internal.pxToDp
import app.ui.util.setChartPadding
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.YAxis
import com.mitara.slms.view.chart.MPChart
import kotlin.jvm.internal.Ref.FloatRef as o000oOoO

internal class MpBarChartConfigurer(
	private val mpChart: MPChart,
	private val labels: List<String>,
	private val wrapIndex: Int,
	private val xNameOffset: o000oOoO,
) : Function1<BarChart, Unit> {
	override fun invoke(chart: BarChart) {
		mpChart.column!!.xAxis.valueFormatter = ListValueFormatter(labels)
		mpChart.column!!.setXAxisRenderer(
			WrappedXAxisRenderer(
				wrapIndex,
				mpChart.column!!.xAxis.longestLabel,
				mpChart.column!!.viewPortHandler,
				mpChart.column!!.xAxis,
				mpChart.column!!.getTransformer(YAxis.AxisDependency.LEFT)
			)
		)
		// Wrapped labels need 1.5 text heights per xNameOffset.element; that pixel amount becomes
		// the bottom offset in dp and is added to the 300 dp padding.
		val offset =
			if(wrapIndex == 0) 0f
			else (chart.xAxis.textSize + (chart.xAxis.textSize / 2)) * xNameOffset.element
		chart.extraBottomOffset = offset.pxToDp()
		if(wrapIndex != 0)
			chart.setChartPadding(-1, (dpToPx(300) + offset).toInt())
		else
			chart.setChartPadding(-1, dpToPx(300))
	}
}
