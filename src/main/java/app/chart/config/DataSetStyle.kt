/*
 * Holds mutable dataset styling defaults for MPAndroidChart charts, all of them reassignable:
 * colors, line width, circle size and color, value text settings, offsets, bar spacing, axis
 * position and fill options.
 */
package app.chart.config

import android.graphics.Color
import com.github.mikephil.charting.components.XAxis

/**
 * 图表样式默认配置
 */
class DataSetStyle {
    var color = Color.parseColor("#FFDDDDDD")
    var textColor = Color.BLACK
    var lineWidth = 3f
    var circleRadius = 4f
    var circleColor = Color.WHITE
    var drawValues = true
    var drawCircles = true
    var valueTextSize = 12f
    var valueOffset = 5f
    var minOffset = -0.5f
    var barSpacing = 1f
    var position = XAxis.XAxisPosition.BOTTOM
    var drawFilled = true
    var fillAlpha = 1f
}
