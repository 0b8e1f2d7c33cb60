/*
 * A NestedScrollView that takes over a gesture once the finger has moved vertically more than the
 * system touch slop from where it went down, so children keep taps and small moves but give up
 * clear vertical drags.
 */
package com.mitara.slms.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.core.widget.NestedScrollView

class SmoothScrollview : NestedScrollView {
    // 定义触摸滑动阈值
    private val touchSlop: Int
    // 记录上一次触摸点的Y坐标
    private var lastTouchY = 0

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val configuration = ViewConfiguration.get(context)
        touchSlop = configuration.scaledTouchSlop
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * 拦截触摸事件
     *
     * @param ev 触摸事件
     * @return 如果拦截触摸事件返回true，否则返回false
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_MOVE -> {
                // 如果触摸滑动距离超过触摸滑动阈值，则拦截触摸事件
                if (Math.abs(ev.rawY.toInt() - lastTouchY) > touchSlop) return true
            }
            MotionEvent.ACTION_DOWN -> {
                // 记录上一次的触摸点坐标
                lastTouchY = ev.rawY.toInt()
            }
        }
        // 其余情况交由父类处理
        return super.onInterceptTouchEvent(ev)
    }
}
