/*
 * Guards reimbursement submission. A missing amount counts as "0", and a zero amount only shows a
 * toast. Any other amount asks for confirmation, then opens a centered submit popup that carries
 * the order ID and is built with the submit package's ApprovalFlagSetter.
 */
package app.approval.actions

import android.view.View
import android.view.View.OnClickListener
import app.approval.reimbursement.submit.ApprovalFlagSetter
import com.mitara.base.ext.showConfirmDialog
import com.mitara.base.ext.showPopup
import com.mitara.base.ext.showToast
import com.lxj.xpopup.enums.PopupType
import com.mitara.slms.bean.ApprovalBean
import com.mitara.slms.ui.approval.reimbursement.popup.submit.SubmitReimbursementPopup
import java.math.BigDecimal

class SubmitClickListener(private val approvalBean: ApprovalBean) : OnClickListener {
    override fun onClick(v: View) {
        // 判空
        val money = approvalBean.money ?: "0"
        // compareTo ignores scale, so "0.00" also counts as zero here; a non-numeric string makes
        // the BigDecimal constructor throw NumberFormatException.
        if (BigDecimal(money).compareTo(BigDecimal.ZERO) == 0) {
            showToast("此报销单无费用明细，请录入后再提交审批！")
        } else {
            v.context.showConfirmDialog("请确认此报销单是否提交审批?", onConfirm = { _ ->
                // 初始化参数
                val reimburseId = approvalBean.orderId
                // 确认框
                SubmitReimbursementPopup(v.context).apply {
                    // 设置报销ID
                    reimbursementId = reimburseId

                }.showPopup(null, PopupType.Center, builder = ApprovalFlagSetter)
            })
        }
    }
}
