/*
 * Lets the user add reimbursement cost details and returns them to the caller. It reads an
 * optional previous `CostItem.Cost` from the `lastCost` extra and uses it to prefill one freshly
 * added cost view. When the confirm button is clicked and no entry is invalid, it wraps the list's
 * params in a `CostItem`, sets it as the `RESULT_OK` result under `intentForData` and finishes.
 */
package com.mitara.slms.ui.approval.reimbursement.cost

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.common.base.util.ext.view.adjustPadding
import com.mitara.base.ext.singleClick as onSingleClick
import com.mitara.base.activity.BaseActivity
import com.mitara.slms.R
import com.mitara.slms.bean.CostItem
import com.mitara.slms.databinding.ActivityAddReimbursementCostBinding

class AddReimbursementCostActivity : BaseActivity() {

    private var lastCost: CostItem.Cost? = null

    private lateinit var bind: ActivityAddReimbursementCostBinding

    override fun getContentLayoutId() = R.layout.activity_add_reimbursement_cost

    override fun initData(savedInstanceState: Bundle?) {
        setToolbarVisible(true)
        titleView?.text = "添加报销明细"

        // The nullable cast yields null when the caller passes no `lastCost` extra, so prefilling
        // is then skipped.
        lastCost = intent.getSerializableExtra("lastCost") as CostItem.Cost?

        bind = ActivityAddReimbursementCostBinding.bind(bindingRootView)

        // Adjusts the content layout's padding through the `adjustPadding` extension.
        bind.contentLayout.adjustPadding()

        // The returned view is kept so that the prefill below goes into this first entry.
        val costView = bind.costListView.addCostView()

        // 用上一条明细预填客户、时间和设备
        if (lastCost != null) {
            costView.setCustomer(lastCost!!.customer)
            costView.setStartDate(lastCost!!.costStartTime)
            costView.setEndDate(lastCost!!.costEndTime)
            costView.setEquipmentList(lastCost!!.equipmentInfo)
        }

        bind.shapeTextView.onSingleClick {
            // If any entry is invalid, nothing happens and the screen stays open, so no partial
            // data is returned.
            if (!bind.costListView.hasInvalidCostItem()) {
                val item = CostItem(costItems = bind.costListView.params)
                val intent = Intent().apply {
                    putExtra("intentForData", item)
                }
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }
}
