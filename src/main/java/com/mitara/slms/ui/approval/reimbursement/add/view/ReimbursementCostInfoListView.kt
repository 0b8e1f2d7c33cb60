/*
 * A cost list view whose rows are ReimbursementCostInfoViews, so editing or deleting a row goes
 * through the reimbursement editor and its confirmation dialog. A null intent, a missing extra or
 * a null costItems list adds no rows.
 */
package com.mitara.slms.ui.approval.reimbursement.add.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import com.mitara.slms.bean.CostItem
import com.mitara.slms.ui.approval.view.CostInfoListView
import com.mitara.slms.ui.approval.view.CostInfoView

open class ReimbursementCostInfoListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CostInfoListView(context, attrs, defStyleAttr) {
    override fun createCostView(): CostInfoView {
        return ReimbursementCostInfoView(context)
    }

    /** The costs entered on the add-cost screen join the list, one row each. */
    fun onAddCostResult(data: Intent?) {
        (data?.getSerializableExtra("intentForData") as CostItem?)?.costItems?.forEach { addCostView(it) }
    }
}
