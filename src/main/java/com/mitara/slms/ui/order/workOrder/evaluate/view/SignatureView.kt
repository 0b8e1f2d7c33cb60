/*
 * Collects finger strokes into one Path and renders it twice on every draw: onto the screen canvas
 * and onto an offscreen ARGB_8888 bitmap, which getBitmap hands out once the view has been
 * touched. onLayout rebuilds that bitmap at the current size, so its earlier content is dropped.
 * The next onDraw then repaints the whole accumulated path onto the new bitmap. The m-prefixed
 * properties expose the same path, bitmap and canvas objects, so changes made through them alter
 * what is drawn and returned.
 */
package com.mitara.slms.ui.order.workOrder.evaluate.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.mitara.base.ext.dp2px
import com.mitara.base.ext.getResColor
import com.mitara.slms.R

class SignatureView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val paint = Paint()
    private val path = Path()
    private var strokeColor: Int
    private var strokeWidth: Float
    private var backgroundColor: Int
    private lateinit var bitmap: Bitmap
    private var canvas : Canvas? = null
    /**
     * Set by the first touch event of any kind and never cleared in this class; only isTouched can
     * reset it.
     */
    private var drawn :Boolean = false
    var isTouched: Boolean get() = drawn; set(value) { drawn = value }
    val mPath: Path get() = path
    var mBitmap: Bitmap get() = bitmap; set(value) { bitmap = value }
    var mCanvas: Canvas? get() = canvas; set(value) { canvas = value }

    /**
     * 获取签名的Bitmap
     * @return Bitmap，未签名时返回null
     */
    fun getBitmap(): Bitmap? {
        // Returns null until the view is touched, so callers can tell an untouched pad from a
        // signed one; a touch that draws no line still counts as signed.
        return if(drawn) {
            bitmap
        } else {
            null
        }
    }

    init {
        val attr = context.obtainStyledAttributes(attrs, R.styleable.SignatureView)
        strokeColor = attr.getColor(R.styleable.SignatureView_strokeColor, getResColor(R.color.black))
        // The default is 2dp converted to pixels; a value from the XML attribute is already a
        // pixel dimension.
        strokeWidth = attr.getDimension(R.styleable.SignatureView_strokeWidth, 2.dp2px().toFloat())
        backgroundColor = attr.getColor(R.styleable.SignatureView_backgroundColor, Color.WHITE)
        attr.recycle()

        setBackgroundColor(backgroundColor)

        paint.color = strokeColor
        paint.strokeWidth = strokeWidth
        paint.isAntiAlias = true
        // STROKE draws only the lines of the path, so closed loops in a signature are not filled
        // in.
        paint.style = Paint.Style.STROKE
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.drawPath(path, paint)
        // Mirrors the path onto the bitmap's canvas; if mCanvas is set to null, the bitmap stops
        // receiving strokes.
        this.canvas?.drawPath(path, paint)
    }

    @SuppressLint("DrawAllocation")
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Runs on every layout pass and replaces the bitmap; its white fill comes from drawColor
        // below, not from the backgroundColor attribute.
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        canvas = Canvas(bitmap)
        canvas?.drawColor(Color.WHITE)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onTouchEvent(event: MotionEvent?):Boolean {
        drawn = true
        event?.let {
            // ACTION_UP and other actions add nothing, so the next DOWN starts a separate subpath.
            // For example, DOWN at (10,20) then MOVE at (15,25) adds one segment between those
            // points.
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    path.moveTo(event.x, event.y)
                }
                MotionEvent.ACTION_MOVE -> {
                    path.lineTo(event.x, event.y)
                }
            }
        }
        invalidate()
        // Returning true for every event, including DOWN, keeps the view receiving the rest of
        // that gesture's MOVE events.
        return true
    }
}
