/*
 * A frame layout that inflates a fitting-list layout into itself and shows a title with a count of
 * the fittings added to its list. getAllQuantity walks the children of llList and adds up the
 * quantity of each fitting row. updateTitle reads that sum when it runs, so the title only
 * reflects rows already in the list and must be updated again after rows change.
 */
package com.mitara.slms.ui.order.workOrder.detail.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.children
import app.image2.setAbsoluteSize
import app.image2.setForegroundColor
import app.workorder.fitting.repository.WorkOrderFittingListRepository
import com.mitara.base.ext.getResColor as getColorFromAttr
import com.mitara.slms.R
import com.mitara.slms.databinding.ViewWorkOrderFittingListBinding
import java.math.BigDecimal

@SuppressLint("SetTextI18n")
class WorkOrderFittingListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // 配件列表
    val helper: WorkOrderFittingListRepository = WorkOrderFittingListRepository()

    /**
     * Inflated with attachToRoot true, so the layout becomes this frame's child during
     * construction and tvTitle and llList are ready at once.
     */
    val binding: ViewWorkOrderFittingListBinding =
        ViewWorkOrderFittingListBinding.inflate(LayoutInflater.from(context), this, true)
    private val color333 by lazy { getColorFromAttr(R.color.color_333) }
    private val color999 by lazy { getColorFromAttr(R.color.color_999) }

    /**更新标题*/
    fun updateTitle(text: String?) {
        // Example: text "Filter" with rows of 2 and 1.5 sums to 3.5, and toBigInteger drops the
        // fraction, giving "Filter  已添加3个配件"; null text leaves only the count part.
        binding.tvTitle.text = SpannableStringBuilder().append(
            (text ?: "").setForegroundColor(color333).setAbsoluteSize(16)
        ).append("  ").append("已添加".setForegroundColor(color999).setAbsoluteSize(14)).append(
            getAllQuantity().toBigInteger().toString().setForegroundColor(color999)
                .setAbsoluteSize(14)
        ).append("个配件".setForegroundColor(color999).setAbsoluteSize(14))
    }

    /**获取所有配件数量*/
    fun getAllQuantity(): BigDecimal {
        var sum = 0.toBigDecimal()
        // The safe cast skips any child that is not a WorkOrderFittingViewChild, and an empty list
        // returns zero.
        binding.llList.children.forEach {
            (it as? WorkOrderFittingViewChild)?.apply { sum = sum.add(getQuantity()) }
        }
        return sum
    }

    /**获取列表数量*/
    fun getListCount(): Int {
        // Counts every child of llList, including views that getAllQuantity skips, so it can
        // differ from the number of rows summed.
        return binding.llList.childCount
    }

}
