/*
 * Parses each non-empty color string and appends its color int to mColors unless already present;
 * unparseable strings throw.
 */
package app.chart.setup

import android.graphics.Color

internal class ColorStringParser(private val mColors: MutableList<Int>) : Function1<String?, Unit> {
	override fun invoke(colorString: String?) {
		if(!colorString.isNullOrEmpty()) {
			val i = Color.parseColor(colorString)
			if(!mColors.contains(i)) mColors.add(i)
		}
	}
}
