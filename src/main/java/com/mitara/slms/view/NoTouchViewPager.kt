/*
 * A ViewPager the user cannot swipe: both touch hooks return false, so pages change only from
 * code, and setCurrentItem(item) jumps without animation.
 */
package com.mitara.slms.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NoTouchViewPager : ViewPager {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context) : super(context)

    override fun setCurrentItem(item: Int) {
        super.setCurrentItem(item, false)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Returning false here never takes touches away from the child views.
        return false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // 不交给父类处理，所以不会滑动
        return false
    }
}
