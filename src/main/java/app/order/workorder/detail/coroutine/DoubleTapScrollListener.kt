/*
 * Gesture listener that scrolls the work order detail page back to its top when the user
 * double-taps.
 */
package app.order.workorder.detail.coroutine

import android.view.GestureDetector
import android.view.MotionEvent
import com.mitara.slms.ui.order.workOrder.detail.WorkOrderDetailActivity

class DoubleTapScrollListener(holder : WorkOrderDetailHolder) :
    GestureDetector.SimpleOnGestureListener() {
    private val activity: WorkOrderDetailActivity = holder.activity

    // Scrolls the detail page back to the top on double tap.
    override fun onDoubleTap(e: MotionEvent): Boolean {
        val binding = activity.bind
        binding.scrollView.smoothScrollTo(0,0)
        // Returns the base result, so the double tap is not reported as consumed.
        return super.onDoubleTap(e)

    }

}
