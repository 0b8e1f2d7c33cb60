/*
 * Holds the repository and the two ids shared by the back screen's dialog callback and submit
 * handler.
 */
package com.mitara.slms.ui.approval.operate.back

import app.approval.operate.ApprovalOperateRepository
import com.mitara.slms.base.vm.BaseViewModel

class ApprovalBackViewModel : BaseViewModel() {
    val repository = ApprovalOperateRepository()
    var approvalId: String? = null
    var deploymentId: String? = null
}
