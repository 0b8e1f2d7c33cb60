/*
 * Holds mutable settings for an MPAndroidChart X axis, and callers may override any field.
 * Defaults put the axis at the bottom, with a white background and black 12f text. Grid lines and
 * axis lines are drawn by default, with grid color parsed from an ARGB hex string.
 */
package app.chart.style

import android.graphics.Color
import com.github.mikephil.charting.components.XAxis

class ChartStyle {

    var axisPosition: XAxis.XAxisPosition = XAxis.XAxisPosition.BOTTOM

    var labelSpacing: Float = 5f

    var xOffset: Float = -0.5f

    var drawLabels: Boolean = true

    var backgroundColor: Int = Color.WHITE

    var drawGridLines: Boolean = true

    var textSize: Float = 12f

    var gridLineWidth: Float = 3f

    var textColor: Int = Color.BLACK

    var lineWidth: Float = 1f

    var axisLineWidth: Float = 4f

    var gridColor: Int = Color.parseColor("#FFDDDDDD")

    var drawAxisLines: Boolean = true

    var minOffset: Float = 1f
}
