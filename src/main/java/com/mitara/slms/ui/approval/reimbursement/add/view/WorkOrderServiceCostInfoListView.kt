/*
 * A cost list for work-order service costs whose rows are WorkOrderServiceCostInfoViews. The list
 * title is hidden every time the total is updated.
 */
package com.mitara.slms.ui.approval.reimbursement.add.view

import android.content.Context
import android.util.AttributeSet
import com.mitara.slms.ui.approval.view.CostInfoListView
import com.mitara.slms.ui.approval.view.CostInfoView

class WorkOrderServiceCostInfoListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CostInfoListView(context, attrs, defStyleAttr) {
    override fun createCostView(): CostInfoView {
        return WorkOrderServiceCostInfoView(context)
    }

    override fun updateTotal() {
        super.updateTotal()
        // This runs after super.updateTotal, so the title stays hidden whatever the base update
        // does to it.
        bind.tvTitle.visibility = GONE
    }
}
