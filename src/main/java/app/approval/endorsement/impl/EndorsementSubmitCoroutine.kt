package app.approval.endorsement.impl

import com.mitara.slms.ui.approval.operate.endorsement.ApprovalEndorsementViewModel

/**
 * 加签提交协程：用当前的 approvalId 调 endorse(approvalId, uid, type, remark, remarkView, fileList)。
 */
suspend fun ApprovalEndorsementViewModel.endorsementSubmit(uid: Any?, type: Any?, remark: String?, remarkView: Boolean, fileList: List<*>?): Any? =
    remarkOptions.endorsement(approvalId, uid, type, remark, remarkView, fileList)
