/*
 * Holds the approval id and one repository across configuration changes.
 */
package com.mitara.slms.ui.approval.operate.forward

import app.approval.operate.ApprovalOperateRepository
import com.mitara.slms.base.vm.BaseViewModel

class ApprovalForwardViewModel : BaseViewModel() {
    val form = ApprovalOperateRepository()
    var approvalId: String? = null
}
