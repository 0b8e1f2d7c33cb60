package com.mitara.slms.ui.approval.operate.back.popup

import android.content.Context
import com.mitara.base.ext.showPopup

/** 退回: loads the approval's back nodes and opens the back screen when there are any. */
fun showReturnDialog(context: Context, approvalId: String?) =
    showPopup(StartApprovalBackActivityPopup(context).apply { this.approvalId = approvalId })
