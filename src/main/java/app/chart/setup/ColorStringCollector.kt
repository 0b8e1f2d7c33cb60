/*
 * Adds each non-empty color string's parsed color to the shared list, skipping duplicates;
 * malformed strings throw.
 */
package app.chart.setup

import android.graphics.Color

internal class ColorStringCollector(private val colors: MutableList<Int>) : Function1<String?, Unit> {
	override fun invoke(colorString: String?) {
		if(!colorString.isNullOrEmpty()) {
			val i = Color.parseColor(colorString)
			if(!colors.contains(i)) colors.add(i)
		}
	}
}
