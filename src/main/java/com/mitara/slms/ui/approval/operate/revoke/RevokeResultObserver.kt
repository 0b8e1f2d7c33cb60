/*
 * Receives the result of a revoke request started by ApprovalRevokeDialog. It closes the loading
 * popup, reports success or the server message, and then closes the dialog.
 */
package com.mitara.slms.ui.approval.operate.revoke

import androidx.lifecycle.Observer
import com.mitara.base.ext.showToast
import approval.nav.notifyListChanged
import approval.nav.startCopyDetail
import com.lxj.xpopup.core.BasePopupView
import com.mitara.slms.bean.ApiResponse

/**
 * 撤回审批流程申请的回调监听器
 *
 * @property kind 类型，0：撤回报销单，1：撤回其它审批流程
 */
class RevokeResultObserver(
    private val kind: Int,
    private val dialog: ApprovalRevokeDialog,
    private val loadingDialog: BasePopupView,
    private val successMsg: String
) : Observer<ApiResponse<Any?>> {

    override fun onChanged(response: ApiResponse<Any?>) {
        when (kind) {
            0 -> { // 撤回报销单
                loadingDialog.dismiss()
                // On success the toast shows the text chosen by the dialog, and then
                // notifyListChanged and startCopyDetail run. On failure only response.msg is
                // shown.
                if (response.isSuccessful) {
                    showToast(successMsg)
                    notifyListChanged()
                    startCopyDetail()
                } else {
                    showToast(response.msg)
                }
                // The dialog is dismissed whether or not the call succeeded, so the user cannot
                // retry from it.
                dialog.dismiss()
            }
            1 -> { // 撤回其它审批流程
                loadingDialog.dismiss()
                if (response.isSuccessful) {
                    showToast(successMsg)
                    notifyListChanged()
                    startCopyDetail()
                } else {
                    showToast(response.msg)
                }
                dialog.dismiss()
            }
            else -> throw NullPointerException()
        }
    }
}
