/*
 * Holds the approval id and repository that UrgeApprovalActivity uses to send its urge request.
 */
package com.mitara.slms.ui.approval.operate.urge

import app.approval.operate.ApprovalOperateRepository
import com.mitara.slms.base.vm.BaseViewModel

/**
 * 催办审批申请时的ViewModel对象
 */
class UrgeApprovalViewModel : BaseViewModel() {

    val repository = ApprovalOperateRepository()

    /**
     * 审批流程Id
     */
    var approvalId: String? = null
}
