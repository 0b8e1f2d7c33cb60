/*
 * Image span that centers its drawable on the vertical middle of the text line. getSize widens the
 * line's font metrics so the drawable fits around the text center, and draw shifts the canvas so
 * the drawable's middle lines up with that center.
 */
package app.text.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * 自定义ImageSpan，让drawable垂直居中对齐文本
 */
class CenteredImageSpan(drawable: Drawable) : ImageSpan(drawable) {
    override fun draw(
        canvas: Canvas, text: CharSequence,
        start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val imageDrawable = drawable
        canvas.save()
        val fm: Paint.FontMetricsInt = paint.getFontMetricsInt()
        // The text center is the baseline plus descent minus half the text height, and subtracting
        // half the drawable height gives its top; with y 100, ascent -20, descent 5 and a 10 px
        // drawable, transY is 100+5-12-5 = 88.
        val transY =
            y + fm.descent - (fm.descent - fm.ascent) / 2 - (imageDrawable.bounds.bottom - imageDrawable.bounds.top) / 2
        canvas.translate(x, transY.toFloat())
        imageDrawable.draw(canvas)
        // Restoring undoes the translate, so later drawing on this canvas starts from the
        // unshifted origin.
        canvas.restore()
    }

    override fun getSize(
        paint: Paint, text: CharSequence,
        start: Int, end: Int, fm: Paint.FontMetricsInt?
    ): Int {
        val imageDrawable = drawable
        val rect = imageDrawable.bounds
        if (fm != null) {
            val fmPaint: Paint.FontMetricsInt = paint.getFontMetricsInt()
            val fontHeight = fmPaint.descent - fmPaint.ascent
            val drHeight = rect.bottom - rect.top
            // With the same numbers, font height is 25 and centerY is -8, so ascent and top become
            // -13 while bottom and descent become -3, leaving room for the drawable.
            val centerY = fmPaint.ascent + fontHeight / 2
            fm.ascent = centerY - drHeight / 2
            fm.top = fm.ascent
            fm.bottom = centerY + drHeight / 2
            fm.descent = fm.bottom
        }
        // The width reported for the span is bounds.right, the drawable's right edge.
        return rect.right
    }
}
