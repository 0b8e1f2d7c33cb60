/*
 * Configures a bar chart's x axis to show list labels, wrapped past wrapIndex characters, and
 * reserves bottom space for the wrapped lines by scaling one and a half text heights by
 * xNameOffset.element.
 */
package app.chart.setup

import com.mitara.base.ext.dpToPx
import app.client.internal.pxToDp
import app.ui.util.setChartPadding
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.YAxis
import kotlin.jvm.internal.Ref.FloatRef as o000oOoO

internal class BarChartConfigurer(
	private val labels: List<String>,
	private val wrapIndex: Int,
	private val xNameOffset: o000oOoO,
) : Function1<BarChart, Unit> {
	override fun invoke(chart: BarChart) {
		chart.xAxis.valueFormatter = ListValueFormatter(labels)
		chart.setXAxisRenderer(
			WrappedXAxisRenderer(
				wrapIndex, chart.xAxis.longestLabel,
				chart.viewPortHandler,
				chart.xAxis,
				chart.getTransformer(YAxis.AxisDependency.LEFT)
			)
		)
		// Example: textSize 10 and element 2 give (10 + 5) * 2 = 30; wrapIndex 0 adds nothing.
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
