/*
 * On a double tap, smoothly scrolls the detail screen's scroll view back to the top, then returns
 * the default result so the tap is not marked as consumed.
 */
package app.order.detail.listener

import android.view.GestureDetector
import android.view.MotionEvent

class ScrollToTopGestureListener(private val owner: com.mitara.slms.ui.order.serviceOrder.detail.ServiceOrderDetailActivity) :
    GestureDetector.SimpleOnGestureListener() {
    override fun onDoubleTap(e: MotionEvent): Boolean {
        owner.bind.scrollView.apply {
            smoothScrollTo(0, 0)
        }
        return super.onDoubleTap(e)
    }
}
