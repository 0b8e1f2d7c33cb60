package app.approval.endorsement.impl

import com.mitara.slms.ui.approval.operate.endorsement.ApprovalEndorsementViewModel

/** 查询审批意见是否可见的协程。 */
suspend fun ApprovalEndorsementViewModel.endorsementCommentsVisible(): Any? =
    remarkOptions.getApprovalCommentsAreVisible()
