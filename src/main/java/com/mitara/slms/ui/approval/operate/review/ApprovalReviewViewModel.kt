/*
 * Holds the approval body shared with the review screen and exposes the repository's visibility
 * query and approval submission as LiveData.
 */
package com.mitara.slms.ui.approval.operate.review

import com.mitara.base.ext.asLiveData
import app.approval.operate.ApprovalOperateRepository
import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.ApprovalOperateBody

class ApprovalReviewViewModel : BaseViewModel() {
    val resultHolder: ApprovalOperateRepository = ApprovalOperateRepository()
    var operateBody: ApprovalOperateBody = ApprovalOperateBody()

    fun asyncGetApprovalCommentsAreVisible() = asLiveData {
        resultHolder.getApprovalCommentsAreVisible()
    }

    /**
     * Sends operateBody as it stands when called, so the activity fills it first.
     */
    fun asyncSubmitReviewApprove() = asLiveData {
        resultHolder.approval(operateBody)
    }
}
