/*
 * Marks the signature activity as having content on every touch and stops the parent from taking
 * over the gesture.
 */
package app.evaluate.signature

import android.view.MotionEvent
import android.view.View
import com.mitara.slms.ui.order.workOrder.evaluate.signature.SignatureActivity

class SignatureTouchListener( private val activity: SignatureActivity) : View.OnTouchListener{
        override fun onTouch(view: View, event: MotionEvent): Boolean {
            activity.isSaving = true
            /**
        指定子View是否需要告诉父View 不要拦截我的touch事件，默认false，需要拦截，
        如果需要不拦截，就设为true就行了。
         */
            view.parent.requestDisallowInterceptTouchEvent(true)
            // Returning false leaves the event unconsumed, so the touched view still handles the
            // stroke itself.
            return false
        }
}
