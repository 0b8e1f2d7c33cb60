/*
 * Asks the user to confirm revoking an approval request and, on confirm, sends the revoke call and
 * hands its result to a RevokeResultObserver. The caller sets approvalType and either expenseId or
 * approvalId on the instance before it is shown. initView reads these to pick the prompt, the
 * success text and the repository method to call. A loading popup opened on confirm is passed to
 * the observer, which closes it and then closes this dialog.
 */
package com.mitara.slms.ui.approval.operate.revoke

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.mitara.base.ext.requestLiveData
import com.mitara.base.ext.showLoadingPopup as showLoading
import com.mitara.slms.bean.ApprovalType
import com.mitara.slms.dialog.CommonUseDialog

class ApprovalRevokeDialog : CommonUseDialog() {

    private val viewModel by viewModels<ApprovalRevokeViewModel>()

    /**
     * 审批流程ID
     */
    @JvmField var approvalId: String? = null

    /**
     * 审批类型
     */
    @JvmField var approvalType = ApprovalType.REIMBURSEMENT

    /**
     * 报销单ID，报销单时才需要
     */
    @JvmField var expenseId: String? = null

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // 弹窗提示信息需在父类初始化之前配置
        dialogConfig = CommonUseDialog.DialogConfig().apply {
            // Both when blocks are expressions that list all six ApprovalType values, so adding a
            // type breaks the build until a prompt and a success text are added here.
            message = when (approvalType) {
                ApprovalType.BUSINESS_TRIP -> "确定撤销此出差申请？"
                ApprovalType.REISSUE -> "确定撤销此补卡申请？"
                ApprovalType.REIMBURSEMENT -> "此报销单已在审批中，是否确认撤回此报销单？"
                ApprovalType.APPLY_FOR_ASSISTANCE -> "确定撤销此工单援助申请？"
                ApprovalType.CANCEL_WORK_ORDER -> "确定撤销此取消工单申请？"
                ApprovalType.FINISH_WORK_ORDER -> "确定撤销此完成工单申请？"
            }
        }
        super.initView(view, savedInstanceState)

        binding.tvRightBtn.setOnClickListener {
            // 发起撤销申请之前先保存成功调用的结果信息
            val successMsg = when (approvalType) {
                ApprovalType.BUSINESS_TRIP -> "出差申请撤销成功"
                ApprovalType.REISSUE -> "补卡申请撤销成功"
                ApprovalType.REIMBURSEMENT -> "报销申请撤销成功"
                ApprovalType.APPLY_FOR_ASSISTANCE -> "援助申请撤销成功"
                ApprovalType.CANCEL_WORK_ORDER -> "取消工单申请撤销成功"
                ApprovalType.FINISH_WORK_ORDER -> "完成工单申请撤销成功"
            }
            val dialog = requireContext().showLoading(null)
            // Reimbursements are revoked by expenseId with kind 0, and every other type is revoked
            // by approvalId with kind 1.
            if (approvalType == ApprovalType.REIMBURSEMENT) {
                val id = expenseId
                requestLiveData { viewModel.repository.revokeReimbursementApproval(id) }
                    .observe(this, RevokeResultObserver(0, this, dialog, successMsg))
            } else {
                val id = approvalId
                requestLiveData { viewModel.repository.revokeApproval(id) }
                    .observe(this, RevokeResultObserver(1, this, dialog, successMsg))
            }
        }
    }
}
