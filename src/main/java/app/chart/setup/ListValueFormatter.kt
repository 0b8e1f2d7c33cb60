/*
 * Maps an axis value to the label at its truncated index, so 1.7 gives labels[1]; out-of-range
 * values give an empty string.
 */
package app.chart.setup

import com.github.mikephil.charting.formatter.ValueFormatter

internal class ListValueFormatter(nameList: List<String>) : ValueFormatter() {
	private val labels = nameList
	
	override fun getFormattedValue(value: Float): String {
		if(!(value < labels.size && value >= 0)) return ""
		return labels[value.toInt()]
	}
}
