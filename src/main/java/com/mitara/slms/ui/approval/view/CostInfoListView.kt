/*
 * Shows a collapsible list of cost rows with a running total. addCostView builds each row through
 * the overridable createCostView, wires the row's change and delete callbacks to updateTotal, and
 * appends it to llCostList. updateTotal re-sums every row's money, refreshes the total text and
 * then calls changeListener. The costItem getter collects the rows' costs into the shared
 * mCostItem on demand.
 */
package com.mitara.slms.ui.approval.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mitara.base.ext.formatMoney
import com.mitara.base.ext.setLayoutSize
import com.mitara.slms.BasicApp
import com.mitara.slms.R
import com.mitara.slms.base.view.BaseFrameLayout
import com.mitara.slms.bean.CostItem
import com.mitara.slms.databinding.ViewCostInfoListBinding
import java.math.BigDecimal

open class CostInfoListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseFrameLayout(context, attrs, defStyleAttr) {

    val bind: ViewCostInfoListBinding =
        ViewCostInfoListBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Returned by costItem, which overwrites its costItems on every read, so all callers share
     * this one instance.
     */
    var mCostItem = CostItem()
    /**
     * Sum cached by the last updateTotal and returned by getTotalFee; it changes only when a row
     * is added, changed or deleted.
     */
    private var totalFee = BigDecimal.valueOf(0)
    var changeListener: () -> Unit = {}

    init {
        // Starts expanded; the checked-change listener is attached after this line, so this first
        // change does not trigger it.
        bind.checkBoxTotal.isChecked = true
        // 点击合计栏切换费用列表的展开状态
        bind.llTotal.setOnClickListener {
            bind.checkBoxTotal.isChecked = !bind.checkBoxTotal.isChecked
        }
        bind.checkBoxTotal.setOnCheckedChangeListener { _, isChecked ->
            bind.llCostList.visibility = if (isChecked) View.VISIBLE else View.GONE
        }
        bind.linearLayoutContainer.visibility = if (bind.llCostList.childCount == 0) View.GONE else View.VISIBLE
    }

    fun addCostView(cost: CostItem.Cost) {
        val costInfoView = createCostView()
        costInfoView.setLayoutSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        costInfoView.setOnChangeListener {
            updateTotal()
        }
        // Removes the row and hides the total bar and title once the list is empty, then
        // recomputes the sum without that row.
        costInfoView.setOnDeleteClickListener {
            bind.llCostList.removeView(costInfoView)
            bind.llTotal.visibility = if (bind.llCostList.childCount == 0) View.GONE else View.VISIBLE
            bind.tvTitle.visibility = if (bind.llCostList.childCount == 0) View.GONE else View.VISIBLE
            updateTotal()
        }
        costInfoView.bindCost(cost)
        bind.llCostList.addView(costInfoView)
        bind.llTotal.visibility = View.VISIBLE
        bind.tvTitle.visibility = View.VISIBLE
        updateTotal()
    }

    open fun createCostView(): CostInfoView {
        return CostInfoView(context)
    }

    open fun updateTotal() {
        totalFee = BigDecimal.valueOf(0)
        for (index in 0 until bind.llCostList.childCount) {
            // A row with no cost or no money counts as 0, so rows of 12.50 and null money sum to
            // 12.50.
            val view = bind.llCostList.getChildAt(index) as CostInfoView
            totalFee = totalFee.add((view.cost?.money ?: "0").toBigDecimal())
        }
        // 合计为0时不显示金额
        if (totalFee.signum() == 0) {
            bind.checkBoxTotal.text = null
        } else {
            val string = BasicApp.instance.getString(R.string.money_symbol)
            bind.checkBoxTotal.text = StringBuffer(string)
                .append(totalFee.formatMoney())
        }
        bind.linearLayoutContainer.visibility = if (bind.llCostList.childCount == 0) View.GONE else View.VISIBLE
        changeListener()
    }

    fun getTotalFee(): BigDecimal {
        return totalFee
    }

    /**
     * Returns null when no row holds a cost; otherwise puts the non-null costs, in row order, into
     * mCostItem.
     */
    val costItem: CostItem? get() {
        val costItems = mutableListOf<CostItem.Cost>()
        for (index in 0 until bind.llCostList.childCount) {
            val view = bind.llCostList.getChildAt(index)
            if (view is CostInfoView) {
                val cost = view.cost
                if (cost != null) {
                    costItems.add(cost)
                }
            }
        }
        if (costItems.isEmpty()) {
            return null
        }
        mCostItem.costItems = costItems
        return mCostItem
    }

    fun setOnChangeListener(l: () -> Unit) {
        this.changeListener = l
    }
}
