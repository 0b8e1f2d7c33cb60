/*
 * One row of a work-order service cost list. Delete asks for confirmation before firing
 * deleteClick. Change branches on whether the cost has an id: without one, the row opens the
 * service-cost editor and rebinds itself from the result. With an id, it opens a read-only detail
 * screen with delete and edit turned off, and no result comes back.
 */
package com.mitara.slms.ui.approval.reimbursement.add.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import com.mitara.base.ext.findFragmentActivity
import com.mitara.base.ext.showMessageDialog
import com.mitara.slms.bean.CostItem
import com.mitara.slms.dialog.ActivityForResultDialog
import com.mitara.slms.ui.approval.reimbursement.cost.EditReimbursementOrderServiceCostActivity
import com.mitara.slms.ui.approval.view.CostInfoView
import com.mitara.slms.ui.order.serviceCost.ServiceCostDetailActivity

/**
 * 添加报销管理单--报销费用
 */
class WorkOrderServiceCostInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CostInfoView(context, attrs, defStyleAttr) {

    override fun onDeleteClick() {
        context.showMessageDialog(
            "费用删除后将不参与本次报销，请确认是否删除本条费用？",
            clickListener = { deleteClick.invoke() })
    }

    override fun onChangeClick() {
        // 修改 费用id存在详情展示，id不存在 编辑报销费用
        if (cost?.id.isNullOrEmpty()) {
            val intent = Intent(context, EditReimbursementOrderServiceCostActivity::class.java)
            intent.putExtra("Cost", cost)
            // The editor's result rebinds this view, as ReimbursementCostInfoView does with its editor.
            val activity = context.findFragmentActivity() ?: return
            ActivityForResultDialog().apply {
                // Unlike the reimbursement row, no requestCode is set here.
                targetIntent = intent
                // A null result leaves the row unchanged and skips changeListener.
                resultCallback = ActivityForResultDialog.ResultCallback { data ->
                    data ?: return@ResultCallback
                    bindCost(data.getSerializableExtra("intentForData") as CostItem.Cost?)
                    changeListener.invoke()
                }
            }.showSafely(activity.supportFragmentManager)
        } else {
            // This is started without a result callback, so the row is never rebound from the
            // detail screen.
            context.startActivity(
                ServiceCostDetailActivity.createIntent(
                    context = context,
                    costId = cost?.id,
                    delete = false,
                    edit = false
                )
            )
        }
    }
}
