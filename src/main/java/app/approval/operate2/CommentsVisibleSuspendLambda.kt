package app.approval.operate2

import com.mitara.slms.ui.approval.operate.forward.ApprovalForwardViewModel

// Request block that asks whether approval comments are shown
fun ApprovalForwardViewModel.commentsVisibleTask(): suspend () -> Any? = {
    form.getApprovalCommentsAreVisible()
}
