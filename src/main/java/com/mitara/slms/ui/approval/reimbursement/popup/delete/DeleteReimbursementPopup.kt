/*
 * Runs the delete request as soon as the loading popup is shown, in a coroutine scope taken from
 * the popup's view. The UI steps run in order on the main thread: toast, then delete event, then
 * refresh request, then dismiss. reimbursementId must be set before showing, since onShow reads it
 * only once.
 */
package com.mitara.slms.ui.approval.reimbursement.popup.delete

import android.content.Context
import com.mitara.base.ext.getErrorMessage
import com.mitara.base.ext.launchRequest as launchMainSafe
import com.mitara.base.ext.showToast
import app.feature.data.approval.reimbursement.ReimbursementListEvents
import app.approval.reimbursement.delete.DeleteReimbursementRepository
import app.scope.coroutine.getViewScope
import com.mitara.base.popup.BaseLoadingPopupView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 删除报销单弹窗
 *
 * 弹窗显示时执行删除：
 * - 删除成功：提示“删除成功”，发出列表相关通知，并关闭弹窗；
 * - 删除失败：提示错误信息，并关闭弹窗。
 */
class DeleteReimbursementPopup(context: Context) : BaseLoadingPopupView(context, 0) {
    /** 删除仓库 */
    private val repository = DeleteReimbursementRepository()
    var reimbursementId: String? = null

    override fun onShow() {
        getViewScope(this).launchMainSafe(onError = { _, e ->
            // 删除失败时提示用户，并关闭加载框
            showToast(getErrorMessage(e))
            dismiss()
        }) {
            // A null reimbursementId is passed to the repository as is. Any exception goes to the
            // onError handler, so the main-thread block is skipped.
            repository.deleteReimbursement(reimbursementId)
            // 删除成功后，在主线程执行 UI 相关逻辑
            withContext(Dispatchers.Main) {
                showToast("删除成功")
                ReimbursementListEvents.notifyDeleteSuccess()
                ReimbursementListEvents.refreshList()
                /** 关闭加载提示弹窗 */
                dismiss()
            }
        }
    }

}
