/*
 * Configures an XPopup builder so that its popup is destroyed on dismissal.
 */
package app.approval.reimbursement.submit

import com.lxj.xpopup.XPopup

object ApprovalFlagSetter : (XPopup.Builder) -> Unit {
    override fun invoke(holder: XPopup.Builder) {
        holder.popupInfo.isDestroyOnDismiss = true
    }
}
