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
import o0000OO.OooOO0o.OooO00o.OooO0OO.OooO0Oo.o00000o0.OooOOOO

/**
 * Every value reaching this observer must be an ApiResponse, or the cast throws
 * ClassCastException.
 */
class SaveResultObserver <T>(private val host: ActivityRef) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        it as ApiResponse<*>
        // Loading is dismissed on both success and failure.
        host.activity.dismissLoading()
        if (it.isSuccessful()) {
            // An empty id means a new record was submitted rather than an existing one edited
            OooOOOO.o00o00( if (host.activity.viewModel.editId.isNullOrEmpty()) {"提交成功"} else {"编辑成功"}, 0, 2)
            when (host.activity.viewModel.originType) {
                CommentOriginType.WORK_ORDER -> OooOOOO.o00OO00o(WorkOrderDetailActivity::class, 2, null, 2)
                CommentOriginType.FOLLOW_RECORD -> {
                    val key = OooOOOO.o000OO0O(FollowUpRecordsListFragment::class)
                    // Both the customer and opportunity keys get the same event, so each keyed
                    // listener is notified.
                    LiveBus.post(key + CommentOrigin.Origin.CUSTOMER.originName, EventData(3, null))
                    LiveBus.post(key + CommentOrigin.Origin.OPPORTUNITY.originName, EventData(3, null))
                    OooOOOO.o00OO00o(AllFollowUpRecordsActivity::class, 3, null, 2)
                }
                else -> {}
            }
            OooOOOO.o00OO00o(CommentListFragment::class, 1, null, 2)
            // The screen closes only on success; on failure it stays open and shows the server
            // message.
            host.activity.finish()
        } else {
            OooOOOO.o00o00(it.msg, 0, 2)
        }
    }
}
