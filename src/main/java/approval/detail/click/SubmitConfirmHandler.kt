/*
 * Guards submission of a reimbursement: a zero total shows a warning toast, otherwise a confirm
 * dialog whose listener is SubmitAction.
 */
package approval.detail.click

import android.view.View
import com.mitara.base.ext.CommonUtils
import com.mitara.slms.bean.ApprovalDetailInfo
import com.mitara.slms.ui.approval.detail.ApprovalDetailActivity
import java.math.BigDecimal

class SubmitConfirmHandler(
    val outer: ApprovalDetailActivity,
    val info: ApprovalDetailInfo,
) : (View) -> Unit {

    override fun invoke(p1: View) {
        // Null money counts as zero; compareTo ignores scale, so "0.00" also counts as zero, and a
        // non-numeric string makes the constructor throw.
        val money = BigDecimal((info.money ?: "0"))
        if (money.compareTo(BigDecimal.valueOf(0)) == 0) {
            CommonUtils.showToast("此报销单无费用明细，请录入后再提交审批！")
            return
        }
        CommonUtils.showConfirmDialog(
            context = outer,
            content = "请确认此报销单是否提交审批？",
            listener = SubmitAction(this)
        )
    }
}
