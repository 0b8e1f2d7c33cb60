/*
 * Handles the result of saving a comment. It hides the host's loading indicator. On success it
 * shows a toast, posts refresh events to the screens tied to the view model's source type and to
 * the comment list, then closes the host. On failure it shows the response message.
 */
package app.customform.list.popup.callback

import androidx.lifecycle.Observer
import app.livebus.LiveBus
import com.mitara.base.bean.EventData
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CommentOrigin
import com.mitara.slms.ui.comment.CommentListFragment
import com.mitara.slms.ui.customer.followUpRecords.FollowUpRecordsListFragment
import com.mitara.slms.ui.followUpRecords.AllFollowUpRecordsActivity
import com.mitara.slms.ui.order.workOrder.detail.WorkOrderDetailActivity
import com.mitara.base.ext.showToast
import com.mitara.base.ext.postEvent
import com.mitara.base.ext.busKey

class SaveResultObserver <T>(private val host: com.mitara.slms.ui.comment.CommentActivity) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        // Any emitted value that is not an ApiResponse makes this cast throw a ClassCastException.
        it as ApiResponse<*>
        host.dismissLoading()
        if (it.isSuccessful) {
            // An empty id means a new record was submitted rather than an existing one edited
            showToast(if (host.viewModel.keyword.isNullOrEmpty()) {"提交成功"} else {"编辑成功"})
            when (host.viewModel.sourceType) {
                CommentOriginType.WORK_ORDER -> postEvent(WorkOrderDetailActivity::class, 2, null)
                // Follow records are listed under both the customer and the opportunity origins,
                // so the fragment's bus key is suffixed with each origin name and each gets event
                // 3, as does the all-records screen.
                CommentOriginType.FOLLOW_RECORD -> {
                    val key = busKey(FollowUpRecordsListFragment::class)
                    LiveBus.post(key + CommentOrigin.Origin.CUSTOMER.originName, EventData(3, null))
                    LiveBus.post(key + CommentOrigin.Origin.OPPORTUNITY.originName, EventData(3, null))
                    postEvent(AllFollowUpRecordsActivity::class, 3, null)
                }
                else -> {}
            }
            postEvent(CommentListFragment::class, 1, null)
            host.finish()
        } else {
            showToast(it.msg)
        }
    }
}
