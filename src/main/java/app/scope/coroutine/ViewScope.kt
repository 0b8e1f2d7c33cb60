/*
 * Keeps one main-thread coroutine scope per view in the view's tag and cancels it when the view
 * detaches.
 */
package app.scope.coroutine

import android.view.View
import com.mitara.slms.R.id as ViewTags
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlin.jvm.internal.Ref

@JvmField
val viewJobTagKey = ViewTags.tag_base_view_job_key
fun getViewScope(view: View): CoroutineScope {
    val existingScope = view.getTag(viewJobTagKey) as CoroutineScope?
    if (existingScope != null && existingScope.coroutineContext[Job]?.isActive != false) {
        return existingScope
    }

    val newScope = MainScope()
    val listenerRef = Ref.ObjectRef<View.OnAttachStateChangeListener>()
    // The ref is filled after construction so the listener can later remove itself.
    val cancelOnDetach = JobCancelOnDetachListener(newScope, listenerRef).also { listenerRef.element = it }

    view.addOnAttachStateChangeListener(cancelOnDetach)
    view.setTag(viewJobTagKey, newScope)
    return newScope
}
