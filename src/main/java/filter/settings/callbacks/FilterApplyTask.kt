/*
 * Runnable that passes the popup controller's combined filter parameters to the popup callback, so
 * the controller must be non-null when it runs.
 */
package filter.settings.callbacks

import com.mitara.slms.popup.filter.MoreFilterPop

class FilterApplyTask(private val pop: MoreFilterPop) : Runnable {

    override fun run() {
        val callback = pop.callback
        val controller = pop.controller
        callback.invoke(controller!!.getCommonAllParams())
    }
}
