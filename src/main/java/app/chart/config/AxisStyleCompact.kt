/*
 * Holds the same mutable axis styling defaults as AxisStyle except offset, which this class does
 * not carry.
 */
package app.chart.config

import android.graphics.Color
import com.github.mikephil.charting.components.XAxis

/**
 * 坐标轴配置
 */
class AxisStyleCompact {
    var gridColor = Color.parseColor("#FFDDDDDD")
    var textColor = Color.BLACK
    var textSize = 12f
    var lineWidth = 5f
    var position = XAxis.XAxisPosition.BOTTOM
    var spacing = 1f
}
