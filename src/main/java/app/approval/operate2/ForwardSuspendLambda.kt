package app.approval.operate2

import com.mitara.slms.ui.approval.operate.forward.ApprovalForwardViewModel

// Request block that forwards the current approval to another user
fun ApprovalForwardViewModel.forwardTask(
    uid: String,
    remark: String,
    remarkView: Boolean,
    fileList: List<*>
): suspend () -> Any? = {
    form.forward(approvalId, uid, remark, remarkView, fileList)
}
