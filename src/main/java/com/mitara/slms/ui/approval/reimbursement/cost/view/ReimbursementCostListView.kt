/*
 * Holds a vertical list of reimbursement cost entry views, lets the user append more, and gathers
 * their values for submission. The add control first runs hasInvalidCostItem over every existing
 * entry, so addCostView appends a new entry only when all earlier ones pass. associateWorkOrderId,
 * equipmentList and customerList should be set before entries are added, because addCostView
 * passes them to each new entry when it is created. params reads the entries back in display
 * order, and refreshItemTitles renumbers them after each add or delete.
 */
package com.mitara.slms.ui.approval.reimbursement.cost.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import app.image2.show
import com.mitara.slms.R
import com.mitara.slms.base.view.BaseFrameLayout
import com.mitara.slms.bean.CostItem
import com.mitara.slms.bean.CustomerSearchResult
import com.mitara.slms.bean.EquipmentBean
import com.mitara.slms.databinding.ViewReimbursementCostListBinding

class ReimbursementCostListView : BaseFrameLayout {
    val binding: ViewReimbursementCostListBinding

    var associateWorkOrderId: String? = null

    var equipmentList: List<EquipmentBean>? = null

    var customerList: List<CustomerSearchResult>? = null

    /**
     * Builds one Cost per cost entry child and skips any other child, so three entries give a
     * three-element list in on-screen order; an empty file, customer or equipment list is stored
     * as null rather than as an empty list.
     */
    val params: List<CostItem.Cost>
        get() {
            val list: MutableList<CostItem.Cost> = ArrayList()
            for (i in 0 until binding.contentLayout.childCount) {
                val view = binding.contentLayout.getChildAt(i)
                if (view is ReimbursementCostView) {
                    val cost = CostItem.Cost()
                    view.run {
                        cost.money = getMoney()
                        cost.remark = getRemark()
                        cost.annex = if (getFileList().isNullOrEmpty()) null else getFileList()
                        cost.costStartTime = getStartDate()
                        cost.costEndTime = getEndDate()
                        cost.costType = getCostTypeText()
                        cost.customer = if (getCustomer().isNullOrEmpty()) null else getCustomer()
                        cost.equipmentInfo = if (getEquipmentList().isNullOrEmpty()) null else getEquipmentList()
                    }
                    list.add(cost)
                }
            }
            return list
        }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // The layout is inflated without attaching so that the same root can be added explicitly
        // and then bound; binding is assigned only here.
        val view = LayoutInflater.from(context).inflate(R.layout.view_reimbursement_cost_list, this, false)
        addView(view)
        binding = ViewReimbursementCostListBinding.bind(view)
        binding.textView.setOnClickListener {

            // Adding is blocked while any existing entry is incomplete, and by this point the
            // first failing field has already shown its warning.
            if (hasInvalidCostItem()) {
                return@setOnClickListener
            }
            addCostView()
        }
    }

    /**
     * Checks the cost items in order and shows an error on the first missing field.
     * Returns true if any item is incomplete.
     */
    fun hasInvalidCostItem(): Boolean {
        for (i in 0 until binding.contentLayout.childCount) {
            val view = binding.contentLayout.getChildAt(i)
            if (view is ReimbursementCostView) {
                if (view.binding.fourthSelectView.selectValue == null) {
                    view.binding.fourthSelectView.showWarning("请选择开始日期", true)
                    return true
                }
                if (view.binding.secondSelectView.selectValue == null) {
                    view.binding.secondSelectView.showWarning("请选择结束日期", true)
                    return true
                }
                if (view.binding.fifthSelectView.selectValue == null) {
                    view.binding.fifthSelectView.showWarning("请选择费用类型", true)
                    return true
                }
                if (view.binding.firstInputText.text.isNullOrEmpty()) {
                    view.binding.firstInputText.showWarning("请输入金额", true)
                    return true
                }
                // No warning is raised here; the entry counts as incomplete whenever
                // checkUploadsFinished reports false.
                if (!view.binding.fileChoiceView.checkUploadsFinished(true)) {
                    return true
                }
            }
        }
        return false
    }

    fun addCostView(): ReimbursementCostView {
        val view = ReimbursementCostView(context)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        view.associateWorkOrderId = associateWorkOrderId
        view.setEquipmentList(equipmentList)
        view.setCustomer(customerList)
        // Deleting an entry removes it and renumbers the remaining titles so they stay
        // consecutive.
        view.setOnDeleteClickListener {
            binding.contentLayout.removeView(it)
            refreshItemTitles()
        }
        // A new item copies customer, dates and equipment from the last one
        if (binding.contentLayout.childCount != 0) {
            val prevView = binding.contentLayout.getChildAt(binding.contentLayout.childCount - 1)
            if (prevView is ReimbursementCostView) {
                view.setCustomer(prevView.getCustomer())
                view.setStartDate(prevView.getStartDate())
                view.setEndDate(prevView.getEndDate())
                view.setEquipmentList(prevView.getEquipmentList())
            }
        }
        // The new entry is added only after the copy step, so the copy above reads the previous
        // last entry and not this new one.
        binding.contentLayout.addView(view)
        refreshItemTitles()
        return view
    }

    fun refreshItemTitles() {
        for (i in 0 until binding.contentLayout.childCount) {
            val view = binding.contentLayout.getChildAt(i)
            if (view is ReimbursementCostView) {
                // The suffix is the child index plus one, so the third child gets suffix 3.
                val title = "报销明细" + (i + 1)
                view.binding.secondTextView.text = title
                // firstTextView is shown only while more than one child exists, so it is hidden
                // again when a delete leaves a single entry.
                view.binding.firstTextView show (binding.contentLayout.childCount > 1)
            }
        }
    }
}
