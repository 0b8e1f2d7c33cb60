/*
 * Submits one reimbursement when the popup is shown. onShow starts a request in viewScope through
 * the repository. On success it switches to Main to show a toast, notify the list, open the done
 * detail and dismiss. Any error shows its message and dismisses.
 */
package com.mitara.slms.ui.approval.reimbursement.popup.submit

import android.content.Context
import com.mitara.base.ext.unwrapData as checkResponse
import com.mitara.base.ext.errorMessage
import com.mitara.base.ext.launchRequest as launchWithErrorHandler
import com.mitara.base.ext.showToast
import approval.nav.notifyListChanged
import approval.nav.startDoneDetail
import app.approval.reimbursement.submit.SubmitReimbursementRepository
import app.scope.coroutine.viewScope
import com.mitara.base.popup.BaseLoadingPopupView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 提交报销单弹框
 */
class SubmitReimbursementPopup(context: Context) : BaseLoadingPopupView(context, 0) {

    private val repository = SubmitReimbursementRepository()

    /**
     * Read only in onShow, so it has to be set before the popup is shown; a null value is passed
     * straight to the repository.
     */
    var reimbursementId: String? = null

    override fun onShow() {
        // 在View的协程中运行
        viewScope.launchWithErrorHandler(onError = { _, e ->
            showToast(e.errorMessage)
            dismiss()
        }) {
            // 执行该报销请求
            repository.submitReimbursement(reimbursementId).checkResponse()
            // 切换到Main线程运行
            withContext(Dispatchers.Main) {
                // 提交成功
                showToast("提交成功")
                notifyListChanged()
                startDoneDetail()
                // 关闭弹框
                dismiss()
            }
        }
    }
}
