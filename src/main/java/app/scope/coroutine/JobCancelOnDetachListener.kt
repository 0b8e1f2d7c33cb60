/*
 * Attach-state listener that cancels a coroutine scope when its view leaves the window, then
 * unregisters itself. Attaching does nothing.
 */
package app.scope.coroutine

import android.view.View
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class JobCancelOnDetachListener(
    private val job: CoroutineScope,
    private val ref: Ref.ObjectRef<View.OnAttachStateChangeListener>
) : View.OnAttachStateChangeListener {
    override fun onViewDetachedFromWindow(v: View?) {
        job.cancel()
        // ref.element holds this listener itself, so the view drops it here.
        v?.removeOnAttachStateChangeListener(ref.element)
    }

    override fun onViewAttachedToWindow(v: View) {
    }
}
