/*
 * Draws an image span centered vertically on the line's text, instead of leaving it on the
 * baseline as ImageSpan does.
 */
package app.image2

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

class CenteredImageSpan(drawable: Drawable) : ImageSpan(drawable) {

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val drawable = drawable
        val fm = paint.fontMetricsInt
        // y is the baseline, ascent is negative and descent is positive, so this is the text's
        // vertical middle. For example, y=100, ascent=-40 and descent=10 give 85, and a drawable
        // with bounds.bottom 20 gives transY 75, so it spans 75 to 95.
        val rawtransY = (y + fm.descent + y + fm.ascent) / 2
        val transY = rawtransY - drawable.bounds.bottom / 2

        // The save and restore pair keeps the translation from shifting whatever the canvas draws
        // next.
        canvas.save()
        canvas.translate(x, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}
