/*
 * Shows a work order's fittings card, whose content is a set of WorkOrderFittingListView children
 * inside linearLayout. A checkbox, toggled directly or through the llSwitch row, drives
 * setExpanded. When collapsed, only the first row of the first list stays visible. getListCount
 * adds up the quantities of every list.
 */
package com.mitara.slms.ui.order.workOrder.detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import app.image2.show
import app.workorder.fitting.repository.WorkOrderFittingListRepository
import com.mitara.slms.R
import com.mitara.slms.bean.DorsaVelBean
import com.mitara.slms.databinding.ViewWorkOrderFittingCardBinding

class WorkOrderFittingCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    val fittingAdapter = WorkOrderFittingListRepository()
    var fittingUses: List<DorsaVelBean>? = null

    val binding = LayoutInflater.from(context)
        .inflate(R.layout.view_work_order_fitting_card, this, false)
        .run {
            addView(this)
            ViewWorkOrderFittingCardBinding.bind(this)
        }

    init {
        binding.checkboxSwitchList.setOnCheckedChangeListener { _, isChecked ->
            setExpanded(isChecked)
        }

        // The listener is attached first, so if the box had been checked, this assignment
        // collapses the lists through setExpanded.
        binding.checkboxSwitchList.isChecked = false

        binding.llSwitch.setOnClickListener {
            binding.checkboxSwitchList.isChecked = !binding.checkboxSwitchList.isChecked
        }
    }

    /**
     * 配件列表数量
     */
    fun getFittingListViewCount(): Int {
        return binding.linearLayout.childCount
    }

    fun setExpanded(isExpanded: Boolean) {
        // Children that are not WorkOrderFittingListView fail the safe cast and are skipped.
        for (index in 0 until getFittingListViewCount()) {
            (binding.linearLayout.getChildAt(index) as? WorkOrderFittingListView)?.apply {
                // For example, collapsed with 3 rows in llList: row 0 stays shown and rows 1 and 2
                // are hidden. Expanded shows all three.
                if (index == DEFAULT_INDEX) {
                    // 隐藏行，保留第一行
                    for (i in 0 until binding.llList.childCount) {
                        binding.llList.getChildAt(i).show(i < 1 || isExpanded)
                    }
                } else {
                    visibility = if (isExpanded) View.VISIBLE else View.GONE
                }
            }
        }

    }

    fun getListCount(): Int {
        var count = 0.toBigDecimal()
        for (index in 0 until getFittingListViewCount()) {
            (binding.linearLayout.getChildAt(index) as? WorkOrderFittingListView)?.apply {
                count += getAllQuantity()
            }
        }
        // toInt drops any fraction. For example, quantities 1.5 and 2 sum to 3.5, and 3 is
        // returned.
        return count.toInt()
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }

}
