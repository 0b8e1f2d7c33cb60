/*
 * Renders one cost record as a two-tone styled text block and an attachment list inside a frame
 * layout. Construction inflates the binding and routes taps on the amount and detail areas to
 * overridable hooks, which do nothing by default. bindCost fills the text and attachments from the
 * given cost. The attachment list's visibility depends on a flag set separately through
 * setFileChoiceVisible.
 */
package com.mitara.slms.ui.approval.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.mitara.base.ext.colorText as createLabel
import app.image2.nullToDash
import app.image2.show
import app.time.picker.PickerMode
import com.mitara.base.ext.formatDate
import com.mitara.base.ext.formatMoney
import com.mitara.base.ext.getColorRes
import com.mitara.slms.BasicApp
import com.mitara.slms.R
import com.mitara.slms.base.view.BaseFrameLayout
import com.mitara.slms.bean.CostItem
import com.mitara.slms.databinding.ViewCostInfoBinding

open class CostInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated and attached to this view during construction, so the init block can already wire
     * its children.
     */
    val bind: ViewCostInfoBinding =
        ViewCostInfoBinding.inflate(LayoutInflater.from(context), this, true)
    var mCost: CostItem.Cost? = null
    private var fileChoiceVisible: Boolean = false
    private val dateFormat = PickerMode.YMD
    private val color333 by lazy { getColorRes(R.color.color333333) }
    private val color999 by lazy { getColorRes(R.color.color999999) }

    var changeListener: () -> Unit = {}
    var deleteClick: () -> Unit = {}

    init {
        bind.amountText.setOnClickListener { onDeleteClick() }
        bind.detailLayout.setOnClickListener { onChangeClick() }
        // Runs from the base constructor, so subclass property initializers have not run yet when
        // an override executes.
        onInitViews()
    }

    // Hooks for subclasses
    open fun onDeleteClick() {}

    open fun onChangeClick() {}

    open fun onInitViews() {}

    val cost: CostItem.Cost? get() = mCost

    fun bindCost(cost: CostItem.Cost?) {
        // A null cost returns early and leaves the previously bound cost and text unchanged.
        cost ?: return
        mCost = cost
        bind.tv.text = SpannableStringBuilder().apply {
            append(createLabel("费用日期：", color999))
            // Missing dates, type or remark are shown through nullToDash rather than as empty
            // text.
            append(createLabel(mCost?.let { it.costStartTime.formatDate(dateFormat) }.nullToDash(), color333))
            append("  至  ")
            append(createLabel(mCost?.let { it.costEndTime.formatDate(dateFormat) }.nullToDash(), color333))
            append("\n")
            append(createLabel("费用类型：", color999))
            append(createLabel(mCost?.costType.nullToDash(), color333))
            append("\n")
            append(createLabel("备注：", color999))
            append(createLabel(mCost?.remark.nullToDash(), color333))
            // A null amount displays as zero; a non-numeric string makes toBigDecimal throw
            // NumberFormatException.
            val money = mCost?.money ?: "0"
            val formatMoney = money.toBigDecimal().formatMoney()
            append("\n")
            append(createLabel("金额：", color999))
            append(BasicApp.instance.getString(R.string.money_symbol))
            append(createLabel(formatMoney ?: "0", color333))
        }
        // Shown only when the flag is set and attachments exist, so setFileChoiceVisible must be
        // called before bindCost to count here.
        bind.viewFileChoice.show(fileChoiceVisible && !mCost?.annex.isNullOrEmpty())
        bind.viewFileChoice.replaceFiles(mCost?.annex)
    }

    fun setFileChoiceVisible(isVisible: Boolean) {
        fileChoiceVisible = isVisible
        // Showing here ignores attachments until the next bindCost evaluates them again.
        bind.viewFileChoice.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setOnChangeListener(l: () -> Unit) { changeListener = l }

    fun setOnDeleteClickListener(click: () -> Unit) { deleteClick = click }
}
