/*
 * A `ViewPager` that stops intercepting touch events while the current page is a
 * `RealTimeMonitoringFragment`, so that page's child views receive the gestures. For any other
 * page or adapter type, interception falls back to the default `ViewPager` behaviour.
 */
package com.mitara.slms.ui.equipment.details

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import com.mitara.slms.ui.equipment.realTimeMonitoring.RealTimeMonitoringFragment
import com.mitara.slms.view.BehaviorFragmentPagerAdapter

/**
 * 当前页为实时监控页时不拦截触摸事件，交由子控件处理
 * */
class EquipmentDetailsViewPager(
    context: Context,
    attrs: AttributeSet?
) :
    ViewPager(context, attrs) {
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Copied to a local value so the `is` check can smart-cast it.
        val adapter = adapter
        when (adapter) {
            is BehaviorFragmentPagerAdapter -> {
                // The fragment is looked up by `currentItem`. Any other fragment type, or a null
                // result, falls through to the default.
                when (adapter.getFragment<androidx.fragment.app.Fragment>(currentItem)) {
                    is RealTimeMonitoringFragment -> {
                        return false
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
