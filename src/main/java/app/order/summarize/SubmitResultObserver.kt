/*
 * Handles a submit response on the summarize screen. It always dismisses the loading indicator
 * first. On failure it toasts the server message; on success it toasts, re-registers the order
 * list and detail pages, then closes the activity.
 */
package app.order.summarize

import androidx.lifecycle.Observer
import app.order.navigation.registerDetailPage as registerDetailPages
import app.order.navigation.registerListPages
import com.mitara.slms.bean.ApiResponse
import com.mitara.base.ext.showToast
import com.mitara.slms.ui.order.serviceOrder.summarize.SummarizeActivity

class SubmitResultObserver<T>(private val holder: SummarizeActivity) :
    Observer<ApiResponse<*>> {
    override fun onChanged(value: ApiResponse<*>) {
        holder.dismissLoading()
        if (!value.isSuccessful) {
            showToast(value.msg)
        } else {
            showToast("提交成功")
            registerListPages()
            registerDetailPages()
            holder.finish()
        }
    }
}
