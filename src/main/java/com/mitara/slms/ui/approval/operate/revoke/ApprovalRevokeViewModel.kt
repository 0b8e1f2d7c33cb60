/*
 * Holds the ApprovalOperateRepository that ApprovalRevokeDialog calls to revoke reimbursements and
 * other approvals.
 */
package com.mitara.slms.ui.approval.operate.revoke

import app.approval.operate.ApprovalOperateRepository
import com.mitara.slms.base.vm.BaseViewModel

/**
 * 撤回审批申请时的ViewModel对象
 */
class ApprovalRevokeViewModel : BaseViewModel() {

    val repository = ApprovalOperateRepository()
}
