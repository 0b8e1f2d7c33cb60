/*
 * Holds a vertical list of ServiceCostView rows. Tapping the cost text adds a row only when
 * hasInvalidItem finds every existing row complete, and getParams turns each row into a
 * CostItem.Cost. A new row copies settings from this view and from the last row. Titles are
 * renumbered after every add and delete. associateWorkOrderId and equipmentList must be set before
 * rows are added, because they are copied into each row when it is created.
 */
package com.mitara.slms.ui.order.serviceCost.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import app.image2.show
import com.mitara.slms.base.view.BaseFrameLayout
import com.mitara.slms.bean.CostItem
import com.mitara.slms.bean.CustomerSearchResult
import com.mitara.slms.bean.EquipmentBean
import com.mitara.slms.databinding.ViewServiceCostListBinding

class ServiceCostListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseFrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewServiceCostListBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.costText.setOnClickListener {
            if (hasInvalidItem().not()) addCostItem()
        }
    }

    var associateWorkOrderId: String? = null
    var equipmentList: List<EquipmentBean>? = null

    var customerList: List<CustomerSearchResult>? = null

    /**
     * Checks rows top to bottom and stops at the first field that is missing. The order is start
     * date, end date, cost type, amount, then file uploads. It puts a warning on that field and
     * returns true, and it returns false when every row passes or there are no rows.
     */
    fun hasInvalidItem(): Boolean {
        (0 until binding.contentLayout.childCount).forEach { index ->
            val child = binding.contentLayout.getChildAt(index)
            if (child is ServiceCostView) {
                when {
                    //校验开始和结束时间
                    child.binding.thirdSelect.selectValue == null -> {
                        child.binding.thirdSelect.showWarning("请选择开始日期", true)
                        return true
                    }

                    child.binding.firstSelect.selectValue == null -> {
                        child.binding.firstSelect.showWarning("请选择结束日期", true)
                        return true
                    }

                    child.binding.fourthSelect.selectValue == null -> {
                        child.binding.fourthSelect.showWarning("请选择费用类型", true)
                        return true
                    }

                    child.binding.firstInput.text.isNullOrEmpty() -> {
                        child.binding.firstInput.showWarning("请输入金额", true)
                        return true
                    }

                    // Files still uploading or failed also stop the check; the file view reports why.
                    child.binding.fileChoice.checkUploadsFinished(true).not() -> return true
                }
            }
        }
        return false
    }

    fun addCostItem(): ServiceCostView {
        val costItem = ServiceCostView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Only the current values are copied, so reassigning these properties later leaves
            // rows that already exist unchanged.
            associateWorkOrderId = this@ServiceCostListView.associateWorkOrderId
            equipmentList = this@ServiceCostListView.equipmentList
            // After a delete, titles are renumbered so the remaining rows still count from 1.
            setOnDeleteClickListener {
                this@ServiceCostListView.binding.contentLayout.removeView(it)
                refreshItemTitles()
            }
        }

        // When rows already exist, the new row takes the start date, end date and equipment list
        // from the last row. This replaces the equipmentList set above; for example, a third row
        // copies the second row's dates.
        if (binding.contentLayout.childCount != 0) {
            val childAt = binding.contentLayout.getChildAt(binding.contentLayout.childCount - 1)
            (childAt as? ServiceCostView)?.also {
                costItem.startDate = it.startDate
                costItem.endDate = it.endDate
                costItem.equipmentList = it.equipmentList
            }
        }

        binding.contentLayout.addView(
            costItem
        )

        refreshItemTitles()
        return costItem
    }

    //刷新标题
    private fun refreshItemTitles() {
        (0 until binding.contentLayout.childCount).forEach { index ->
            val child = binding.contentLayout.getChildAt(index)
            if (child is ServiceCostView) {
                child.binding.apply {
                    // Titles follow child position, so after deleting row 2 of 3, the old row 3 is
                    // titled as number 2. firstText is visible only when there are two or more
                    // rows.
                    secondText.text = "服务费用${index + 1}"
                    firstText.show(binding.contentLayout.childCount > 1)
                }
            }
        }
    }

    /**
     * Builds one Cost per row in display order. Empty file and equipment lists are sent as null,
     * and every entry carries the same customerList.
     */
    fun getParams(): List<CostItem.Cost> = mutableListOf<CostItem.Cost>().apply {
        (0 until binding.contentLayout.childCount).forEach { index ->
            val child = binding.contentLayout.getChildAt(index)
            if (child is ServiceCostView) {
                add(CostItem.Cost().apply {
                    this.money = child.money
                    this.remark = child.remark
                    this.annex = if (child.fileList.isNullOrEmpty()) null else child.fileList
                    this.costStartTime = child.startDate
                    this.costEndTime = child.endDate
                    this.costType = child.costTypeText
                    this.customer = if (customerList.isNullOrEmpty()) null else customerList
                    this.equipmentInfo = if (child.equipmentList.isNullOrEmpty()) null else {
                        child.equipmentList
                    }
                })
            }
        }
    }

}
