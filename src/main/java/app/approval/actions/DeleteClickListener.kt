/*
 * Deletes a reimbursement in two steps: a confirmation dialog first, then a centered delete popup
 * that carries the bean's order ID and is built with the delete package's ApprovalFlagSetter.
 */
package app.approval.actions

import android.view.View
import android.view.View.OnClickListener
import app.approval.reimbursement.delete.ApprovalFlagSetter
import com.mitara.base.ext.showConfirmDialog
import com.mitara.base.ext.showPopup
import com.lxj.xpopup.enums.PopupType
import com.mitara.slms.bean.ApprovalBean
import com.mitara.slms.ui.approval.reimbursement.popup.delete.DeleteReimbursementPopup

class DeleteClickListener(private val approvalBean: ApprovalBean) : OnClickListener {
    override fun onClick(v: View) {
        // The popup is created only inside the confirm callback, so cancelling opens nothing.
        v.context.showConfirmDialog("删除后不可恢复，请确认是否删除此报销单?", onConfirm = { _ ->
            // 初始化参数
            val reimburseId = approvalBean.orderId
            // 确认框
            DeleteReimbursementPopup(v.context).apply {
                // 设置报销ID
                reimbursementId = reimburseId

            }.showPopup(null, PopupType.Center, builder = ApprovalFlagSetter)
        })
    }
}
