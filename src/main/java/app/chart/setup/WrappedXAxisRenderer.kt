/*
 * Draws x-axis labels, breaking any label longer than wrapIndex characters into lines of a width
 * fixed at construction from the axis's longest label; shorter labels, and all labels when
 * wrapIndex is 0, use the standard drawing.
 */
package app.chart.setup

import android.graphics.Canvas
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler
import com.mitara.slms.BasicApp
import app.client.internal.spToPx

internal class WrappedXAxisRenderer(
	private val wrapIndex: Int,
	maxLongLabel: String,
	handler: ViewPortHandler?,
	axis: XAxis?,
	transformer: Transformer?,
) : XAxisRenderer(handler, axis, transformer) {
	/**
	 * Wrapped lines use this 10 sp paint with a color resource from the app context, not the
	 * axis's own label paint.
	 */
	private val labelPaint: TextPaint = TextPaint().apply {
		this.isAntiAlias = true
		this.textSize = 10.spToPx()
		this.color = ContextCompat.getColor(BasicApp.getInstance(), 2131034188)
	}
	// Wrap width: the longest label cut to wrapIndex characters
	private var labelWidth = Utils.calcTextWidth(
		labelPaint,
		if(maxLongLabel.length > wrapIndex) mXAxis.longestLabel.substring(0, wrapIndex)
		else mXAxis.longestLabel
	)
	
	override fun drawLabel(
		c: Canvas,
		formattedLabel: String,
		x: Float,
		y: Float,
		anchor: MPPointF,
		angleDegrees: Float,
	) {
		// Existing line breaks are removed first, so a label of three characters with wrapIndex 5
		// is drawn normally.
		val s = formattedLabel.replace("\n", "")
		when (wrapIndex == 0 || wrapIndex >= s.length) {
			true -> super.drawLabel(c, s, x, y, anchor, angleDegrees)
			else -> {
				// Labels longer than wrapIndex are drawn as multi-line text
				val layout = StaticLayout(
					s, labelPaint, labelWidth,
					if(labelPaint.measureText(s) > labelWidth) Layout.Alignment.ALIGN_NORMAL else Layout.Alignment.ALIGN_CENTER,
					1.0f, 0f, false
				)
				// y is raised by the layout's height before drawMultilineText applies the anchor
				// and rotation.
				Utils.drawMultilineText(
					c, layout, x, y - layout.height,
					labelPaint, anchor, angleDegrees
				)
			}
		}
	}
}
