/*
 * Configures a line chart's x-axis labels and, when wrapIndex is non-zero, a wrapping renderer on
 * mpChart.line; then it reserves right and bottom space sized from the text height times
 * xNameOffset.element.
 */
package app.chart.setup

import com.mitara.base.ext.dpToPx
import app.client.internal.pxToDp
import app.ui.util.setChartPadding
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.renderer.LineChartRenderer
import com.mitara.slms.view.chart.MPChart
import o0000OOo.o00o0O.OooO0o0.Oooo0

internal class MpLineChartConfigurer(
	private val mpChart: MPChart,
	private val xNameValueList: List<String>,
	private val wrapIndex: Int,
	private val xNameOffset: Oooo0,
) : Function1<LineChart, Unit> {
	override fun invoke(chart: LineChart) {
		chart.xAxis.valueFormatter = ListValueFormatter(xNameValueList)
		// With no wrapping, a plain LineChartRenderer built from mpChart.line, which must be
		// non-null, replaces the chart's renderer.
		if (wrapIndex == 0) {
			chart.renderer = LineChartRenderer(mpChart.line!!, mpChart.line!!.animator, mpChart.line!!.viewPortHandler)
		}
		else {
			mpChart.line?.apply {
				this.setXAxisRenderer(
					WrappedXAxisRenderer(
						wrapIndex,
						xAxis.longestLabel,
						mpChart.line!!.viewPortHandler,
						mpChart.line!!.xAxis,
						mpChart.line!!.getTransformer(YAxis.AxisDependency.LEFT)
					)
				)
			}
		}
		val xAxisTextHeight = chart.xAxis.textSize + (chart.xAxis.textSize / 2)
		val offset = xAxisTextHeight * xNameOffset.element
		chart.extraRightOffset = 30F
		chart.extraBottomOffset = offset.pxToDp()
		
		// Extra padding is added only when the count exceeds 2; for example, textSize 10 and count
		// 3 add 45 px.
		if(xNameOffset.element > 2)
			chart.setChartPadding(-1, (dpToPx(300) + offset).toInt())
		else
			chart.setChartPadding(-1, dpToPx(300))
	}
}
