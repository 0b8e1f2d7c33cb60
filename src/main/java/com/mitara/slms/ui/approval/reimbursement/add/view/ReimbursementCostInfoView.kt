/*
 * One row of the reimbursement cost list. Delete first asks for confirmation and only then fires
 * deleteClick. Change opens EditReimbursementCostActivity with the row's cost under "Cost" through
 * an ActivityForResultDialog. The returned "intentForData" cost is then bound to the row, and
 * changeListener is called so the owner can react.
 */
package com.mitara.slms.ui.approval.reimbursement.add.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import com.mitara.base.ext.findFragmentActivity
import com.mitara.base.ext.showMessageDialog
import com.mitara.slms.bean.CostItem
import com.mitara.slms.dialog.ActivityForResultDialog
import com.mitara.slms.ui.approval.reimbursement.cost.EditReimbursementCostActivity
import com.mitara.slms.ui.approval.view.CostInfoView

/**
 * 添加报销管理单--报销费用
 */
open class ReimbursementCostInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CostInfoView(context, attrs, defStyleAttr) {

    override fun onDeleteClick() {
        context.showMessageDialog(
            "费用删除后将不参与本次报销，请确认是否删除本条费用？",
            clickListener = { deleteClick.invoke() })
    }

    override fun onChangeClick() {
        // 编辑费用明细
        val intent = Intent(context, EditReimbursementCostActivity::class.java)
        intent.putExtra("Cost", cost)
        // If the context has no FragmentActivity, nothing opens.
        context.findFragmentActivity()?.also {
            ActivityForResultDialog().apply {
                requestCode = REQUEST_CODE
                targetIntent = intent
                resultCallback = object : ActivityForResultDialog.ResultCallback {
                    override fun onResult(data: Intent?) {
                        // A null result leaves the row as it was and does not call changeListener.
                        data?.also { intentData ->
                            val result =
                                intentData.getSerializableExtra("intentForData") as CostItem.Cost?
                            bindCost(result)
                            // This runs after bindCost, so the listener sees the new cost.
                            changeListener.invoke()
                        }
                    }
                }
            }.showSafely(it.supportFragmentManager)
        }
    }

    companion object {
        private const val REQUEST_CODE = 0x70
    }
}
