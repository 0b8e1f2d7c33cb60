/*
 * Holds the approval id and type set by the activity and turns its two requests into LiveData
 * through requestLiveData, both backed by one ApprovalOperateRepository.
 */
package com.mitara.slms.ui.approval.operate.endorsement

import androidx.lifecycle.LiveData
import com.mitara.base.ext.requestLiveData
import app.approval.operate.ApprovalOperateRepository
import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.ApprovalCommentsAreVisible
import com.mitara.slms.bean.FileBean

class ApprovalEndorsementViewModel : BaseViewModel() {

    /**
     * Read when submit is called, so it must be set before then; it stays null if the intent had
     * no approvalId.
     */
    var approvalId: String? = null
    var approveType = 0
    val remarkOptions = ApprovalOperateRepository()

    fun submit(
        people: List<String?>,
        type: Any?,
        remark: String,
        remarkViewState: Boolean,
        submitFileList: List<FileBean>?,
    ): LiveData<ApiResponse<Any?>> {
        val params = hashMapOf<String, Any?>(
            "uid" to people,
            "type" to type,
            "remark" to remark,
            "remarkView" to remarkViewState,
            "approvalId" to approvalId,
            "files" to submitFileList,
        )
        return requestLiveData {
            // The repository receives the arguments by position; the uid list and type reach it as
            // given, including null entries.
            remarkOptions.endorsement(approvalId, people, type, remark, remarkViewState, submitFileList)
        }
    }

    fun getSwitchViewState(): LiveData<ApiResponse<ApprovalCommentsAreVisible?>> {
        return requestLiveData {
            remarkOptions.getApprovalCommentsAreVisible()
        }
    }
}
