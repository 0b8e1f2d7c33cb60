/*
 * Shows a collapsible card that lists used fittings. A checkbox toggles the list, and a count row
 * reports the summed quantity of the DorsaVelChildView rows inside it. The card starts collapsed
 * with the count row hidden. refreshFittingCount has to be called after rows are added or removed,
 * because nothing here recomputes the total on its own. Both the checkbox listener and
 * refreshFittingCount set the divider's visibility, so whichever runs last decides it.
 */
package com.mitara.slms.ui.order.serviceOrder.fitting.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.view.isVisible

import com.mitara.slms.R
import com.mitara.slms.base.view.BaseFrameLayout
import com.mitara.slms.databinding.ItemFittingUseBinding

import java.math.BigDecimal

import com.mitara.base.ext.colorSpan
import app.image2.setAbsoluteSize as sizeSpan
import com.mitara.base.ext.visible
import app.fitting.repository.DorsaVelRepository
import com.mitara.base.ext.color
import com.mitara.base.ext.dp
import com.mitara.base.ext.configureLayout as setupLayout

/**
 * 配件使用布局
 */
class DorsaVelView : BaseFrameLayout {
    val expandState = DorsaVelRepository()
    private val color333: Int by lazy { R.color.color333333.color }
    private val color999: Int by lazy { R.color.color999999.color }
    val viewBinding: ItemFittingUseBinding
    /** The card's views under the name its row creators use. */
    val binding: ItemFittingUseBinding get() = viewBinding

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        // The layout is inflated without a parent and then attached with addView, so any layout
        // attributes on the XML root are not applied.
        val inflaterView = LayoutInflater.from(context).inflate(R.layout.item_fitting_use, null)
        viewBinding = ItemFittingUseBinding.bind(inflaterView)
        addView(inflaterView)
        viewBinding.llFittings.setupLayout()
        viewBinding.llAddFetingNumber.visibility = View.GONE
        viewBinding.llFittings.visible(false)
        viewBinding.cbShowFittings.isChecked = false

        // 设置选中和反选
        viewBinding.cbShowFittings.setOnCheckedChangeListener { _, isChecked ->
            viewBinding.llFittings.visible(isChecked)
            viewBinding.vDivider.isVisible = !isChecked
            // The count row's layout params are replaced on every toggle: a 15dp bottom gap while
            // collapsed and none while expanded. Margins set in XML are therefore lost after the
            // first toggle.
            viewBinding.llAddFetingNumber.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                bottomMargin = if (isChecked) 0.dp else 15.dp
            }
        }
    }

    /**
     * 刷新配件个数
     */
    fun refreshFittingCount() {
        // toInt drops any fraction, so a total of 2.5 shows as 2, and a total of 0.5 hides the
        // count row.
        val allQuantity = allQuantity.toInt()
        // 显示布局
        viewBinding.llAddFetingNumber.isVisible = allQuantity > 0
        // 分割线
        viewBinding.vDivider.isVisible = allQuantity <= 0 || !viewBinding.cbShowFittings.isChecked
        // 个数显示
        viewBinding.tvEquipmentFittingCount.text =
            TextUtils.concat("已添加${allQuantity}", "个配件".colorSpan(color999).sizeSpan(14))
    }

    /**
     * 获取总数量
     */
    val allQuantity: BigDecimal
        get() {
            var count = BigDecimal.valueOf(0)
            // Only DorsaVelChildView children are summed. Other children are skipped,
            // and an empty list gives 0.
            for (i in 0 until viewBinding.llFittings.childCount) {
                val view = viewBinding.llFittings.getChildAt(i)
                if (view is DorsaVelChildView) {
                    // BigDecimal keeps fractional quantities exact while they are summed; for
                    // example, 1.5 plus 2 gives 3.5.
                    count = count.add(view.getQuantity())
                }
            }
            return count
        }

}
