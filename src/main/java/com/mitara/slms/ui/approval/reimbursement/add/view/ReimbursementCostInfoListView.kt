package com.mitara.slms.ui.approval.reimbursement.add.view

import android.content.Context
import android.util.AttributeSet
import com.mitara.slms.ui.approval.view.CostInfoListView
import com.mitara.slms.ui.approval.view.CostInfoView

open class ReimbursementCostInfoListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CostInfoListView(context, attrs, defStyleAttr) {
    /**
     * Each row this list creates is a ReimbursementCostInfoView, so editing a row opens
     * EditReimbursementCostActivity.
     */
    override fun createCostView(): CostInfoView {
        return ReimbursementCostInfoView(context)
    }
}
