/*
 * A vertical ScrollView that gives up a touch gesture once its summed horizontal movement is
 * larger than its summed vertical movement. Sideways drags then reach child views such as a
 * horizontally scrolling table. The sums are reset on each ACTION_DOWN.
 */
package com.mitara.slms.ui.chart.info.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView
import kotlin.math.abs

class ChartScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ScrollView(context, attrs, defStyleAttr) {
    private var lastX = 0f
    private var lastY = 0f
    private var totalDeltaX = 0f
    private var totalDeltaY = 0f

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
                totalDeltaX = 0f
                totalDeltaY = 0f
            }

            MotionEvent.ACTION_MOVE -> {
                val x = event.x
                val y = event.y
                val rawDeltaX = abs(x - lastX)
                val rawDeltaY = abs(y - lastY)
                totalDeltaX += rawDeltaX
                totalDeltaY += rawDeltaY
                lastX = x
                lastY = y
            }
        }
        // This check runs on every event. On ACTION_DOWN both sums are zero, so super still runs.
        // For example, moves of 8px sideways and 3px down give 8 > 3, so the gesture is not
        // intercepted.
        if (totalDeltaX > totalDeltaY) return false
        return super.onInterceptTouchEvent(event)
    }
}
