package com.mitara.slms.ui.approval.reimbursement.cost

import android.content.Context
import android.content.Intent
import com.mitara.base.ext.findFragmentActivity
import com.mitara.slms.bean.CostItem
import com.mitara.slms.dialog.ActivityForResultDialog

/**
 * Opens the add-cost screen for a work order's costs, starting from costItem (its last cost), and
 * hands the costs entered there to editor. Nothing opens without a FragmentActivity.
 */
fun Context.openCostEditor(workOrderId: String?, edit: Boolean, costItem: CostItem.Cost?, editor: (CostItem) -> Unit) {
    val activity = findFragmentActivity() ?: return
    ActivityForResultDialog().apply {
        targetIntent = Intent(activity, AddReimbursementCostActivity::class.java).putExtra("lastCost", costItem)
        resultCallback = ActivityForResultDialog.ResultCallback { data ->
            (data?.getSerializableExtra("intentForData") as CostItem?)?.let(editor)
        }
    }.showSafely(activity.supportFragmentManager)
}
