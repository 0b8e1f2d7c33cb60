/*
 * Opens the approval detail page for the copy or done list, and broadcasts refresh events to every
 * approval list type.
 */
package approval.nav

import com.mitara.base.ext.CommonUtils
import app.livebus.LiveBus
import com.mitara.base.bean.EventData
import com.mitara.slms.ui.approval.detail.ApprovalDetailActivity
import com.mitara.slms.ui.approval.list.ApprovalListFragment

// Navigation extensions for approval module
fun startCopyDetail() {
    CommonUtils.openDetailPage(
        ApprovalDetailActivity::class, ApprovalListType.COPY.type
    )
}

fun startDoneDetail() {
    CommonUtils.openDetailPage(
        ApprovalDetailActivity::class, ApprovalListType.DONE.type
    )
}

/**
 * Posts EventData(2) once per list type on a key built from the fragment's simple class name and
 * the enum name, for example ApprovalListFragment followed by WAIT; adding a list type means
 * adding a post here.
 */
fun notifyListChanged() {
    LiveBus.post(
        ApprovalListFragment::class.java.simpleName + ApprovalListType.ME.name,
        EventData(2)
    )
    LiveBus.post(
        ApprovalListFragment::class.java.simpleName + ApprovalListType.WAIT.name,
        EventData(2)
    )
    LiveBus.post(
        ApprovalListFragment::class.java.simpleName + ApprovalListType.DONE.name,
        EventData(2)
    )
    LiveBus.post(
        ApprovalListFragment::class.java.simpleName + ApprovalListType.COPY.name,
        EventData(2)
    )
}
