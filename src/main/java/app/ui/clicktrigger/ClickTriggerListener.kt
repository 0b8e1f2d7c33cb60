/*
 * Filters rapid repeated clicks on a view. Each click stores its time in a view tag, and the block
 * runs only when the gap since the previous click reaches the delay stored in another tag.
 */
package app.ui.clicktrigger

import android.view.View
import com.mitara.slms.R

/**
 * 视图防抖处理监听器
 */
internal class ClickTriggerListener(val view: View, val block: (View) -> Unit) : View.OnClickListener {
    override fun onClick(v: View) {

        val clickTime = System.currentTimeMillis()

        // Both tags must hold Long values, or the casts throw ClassCastException; a missing
        // last-time tag counts as 0, so the first click always passes.
        val lastTime = ((view.getTag(R.id.clickTriggerLastTime)) ?: 0L) as Long

        //点击间隔
        val flagTime = clickTime - lastTime

        //指定触发间隔
        val triggerFlagTime = (view.getTag(R.id.clickTriggerDelay) ?: -1L) as Long

        // Example: with a delay tag of 500, a last click at 1000 and this click at 1300, the gap
        // is 300 < 500, so nothing runs; a missing delay tag (-1) lets every click through.
        val trigger = flagTime >= triggerFlagTime

        //保存点击时间
        view.setTag(R.id.clickTriggerLastTime, clickTime)

        // The time is saved before this check, so a suppressed click still restarts the waiting
        // interval.
        if (trigger) {
            block(v)
        }
    }
}
