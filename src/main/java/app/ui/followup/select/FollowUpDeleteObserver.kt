/*
 * Handles the delete response after hiding loading. On success it shows a toast, fires the detail,
 * list and count refresh events and finishes the activity. On failure it toasts the server
 * message.
 */
package app.ui.followup.select

import androidx.lifecycle.Observer
import app.module.core.ui.event.RefreshEvents
import com.mitara.slms.bean.ApiResponse
import com.mitara.base.ext.CommonUtils as ViewFactory

class FollowUpDeleteObserver<T>(
    val outerHolder: DeleteFlowHolder
) : Observer<T> {

    override fun onChanged(value: T) {
        val response = value as ApiResponse<*>
        this.outerHolder.page.activity.hideLoading()
        if (response.isSuccessful) {
            ViewFactory.showToast("删除成功")
            RefreshEvents.refreshDetail()
            RefreshEvents.refreshList()
            RefreshEvents.refreshCount()

            this.outerHolder.page.activity.finish()
        } else {
            ViewFactory.showToast(response.msg)
        }
    }
}
