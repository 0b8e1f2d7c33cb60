/*
 * Shows one cost group on an approval detail screen. setData copies a CostItem into the inherited
 * mCostItem, sets the title and adds one cost row per sub-item. The group's code decides both the
 * title and the row type: a blank code means reimbursement, and any other code means service costs
 * tied to a work order whose number is clickable. createCostView reads mCostItem.code, so it
 * follows whatever code setData last copied. Both row types hide deletion, show file choice, and
 * open ServiceCostDetailActivity with the same arguments except the title.
 */
package com.mitara.slms.ui.approval.detail.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import app.image2.addClickSpan
import com.mitara.base.ext.colorText
import app.image2.nullToDash
import com.mitara.slms.R
import com.mitara.slms.bean.CostItem
import com.mitara.slms.ui.approval.view.CostInfoListView
import com.mitara.slms.ui.approval.view.CostInfoView
import com.mitara.slms.ui.order.serviceCost.ServiceCostDetailActivity
import com.mitara.slms.ui.order.workOrder.detail.WorkOrderDetailActivity

class ApprovalDetailCostLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CostInfoListView(context, attrs, defStyleAttr) {

    override fun createCostView(): CostInfoView {
        // A null or empty code picks the reimbursement row, so code "" gives
        // ReimbursementCostInfoView and a code such as "W1" gives ServiceCostInfoView.
        return if (mCostItem.code.isNullOrEmpty()) {
            ReimbursementCostInfoView(context)
        } else {
            ServiceCostInfoView(context)
        }
    }

    /**
     * Fields are copied one by one into the existing mCostItem rather than replacing the object,
     * and this method removes no rows that are already present.
     */
    fun setData(costItem: CostItem) {
        mCostItem.filter = costItem.filter
        mCostItem.code = costItem.code
        mCostItem.workOrderId = costItem.workOrderId
        mCostItem.cost = costItem.cost
        mCostItem.costItems = costItem.costItems
        // A blank code gets a fixed reimbursement title; otherwise the title is a grey label
        // followed by the code in a second colour.
        bind.tvTitle.text = if (costItem.code.isNullOrEmpty()) {
            "报销明细"
        } else {
            SpannableStringBuilder().apply {
                append(
                    "工单编号: "
                        .colorText(ContextCompat.getColor(context, R.color.theme_normal_b4))
                )
                // nullToDash keeps the shown code non-empty, and only this code span is clickable,
                // opening work order detail for the workOrderId captured from the argument.
                append(
                    costItem.code
                        .nullToDash()
                        .colorText(ContextCompat.getColor(context, R.color.theme_normal_r1))
                        .addClickSpan(
                            bind.tvTitle,
                            onClick = {
                                context.startActivity(WorkOrderDetailActivity.createIntent(context, costItem.workOrderId))
                            }
                        )
                )
            }
        }
        // A null costItems list adds no rows.
        costItem.costItems?.forEach {
            addCostView(it)
        }
    }

    /**
     * Service cost row with delete hidden; tapping change opens the cost detail screen for this
     * row's cost under a service cost details title.
     */
    class ServiceCostInfoView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
    ) : CostInfoView(context, attrs, defStyleAttr) {

        override fun onInitViews() {
            bind.tvDelete.visibility = View.GONE
            setFileChoiceVisible(true)
        }

        override fun onChangeClick() {
            context.startActivity(
                ServiceCostDetailActivity.Launcher.createIntent(
                    context,
                    null,
                    false,
                    false,
                    "服务费用详情",
                    cost
                )
            )
        }
    }

    /**
     * Same behaviour as ServiceCostInfoView except that the detail screen opens under the
     * reimbursement details title.
     */
    class ReimbursementCostInfoView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
    ) : CostInfoView(context, attrs, defStyleAttr) {

        override fun onInitViews() {
            bind.tvDelete.visibility = View.GONE
            setFileChoiceVisible(true)
        }

        override fun onChangeClick() {
            context.startActivity(
                ServiceCostDetailActivity.Launcher.createIntent(
                    context,
                    null,
                    false,
                    false,
                    "报销明细",
                    cost
                )
            )
        }
    }
}
