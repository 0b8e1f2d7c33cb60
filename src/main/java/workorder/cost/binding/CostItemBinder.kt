/*
 * Binds a cost record row: one spannable text holds four label/value lines (date range, type,
 * status, amount), the view gets a right drawable depending on showDivider, and the row layout
 * gets a CostItemClickListener that hands the record to itemClick.
 */
package workorder.cost.binding

import android.text.SpannableStringBuilder
import android.view.View
import androidx.viewbinding.ViewBinding
import com.mitara.base.ext.color
import com.mitara.base.ext.formatTime as toFormat
import com.mitara.base.ext.formatMoney as toFormatMoney
import app.ui.feedback.binding.BindingItem
import com.mitara.base.ext.setDrawables as applyDiv
import com.mitara.base.ext.color as applySpans
import app.image2.nullToDash
import app.time.picker.PickerMode as TimeMode
import com.mitara.slms.BasicApp
import com.mitara.slms.R
import com.mitara.slms.bean.CostItemsData
import com.mitara.slms.databinding.ItemWorkOrderCostBinding

/**
 * Both properties are mutable and read again at each bind and each click.
 */
class CostItemBinder(var showDivider: Boolean = true, var itemClick: (CostItemsData) -> Unit) :
    BindingItem<ViewBinding, Any>() {


    /**
     * Label and value colors are resolved once per binder and reused for every row.
     */
    private val labelColor = R.color.grey_6.color
    private val valueColor = R.color.grey_3.color

    override fun getLayoutId(): Int = R.layout.item_work_order_cost

    override fun onBindItem(binding: ViewBinding, item: Any, position: Int) {
        val binding = binding as ItemWorkOrderCostBinding
        val costItem = item as CostItemsData

        binding.tv.text = SpannableStringBuilder().apply {
            // 首行
            append("费用日期：".applySpans(labelColor))
            // Start and end dates share the year-month-day mode and are joined by " 至 ".
            append((costItem.costStartTime.toFormat(TimeMode.YMD) + " 至 " + costItem.costEndTime.toFormat(TimeMode.YMD)).applySpans(valueColor))
            append("\n")

            // 次行
            append("费用类型：".applySpans(labelColor))
            append(costItem.costType.nullToDash().applySpans(valueColor))
            append("\n")

            // 次行
            append("费用状态：".applySpans(labelColor))
            // Status codes 0, 1 and 2 map to not reimbursed, reimbursing and reimbursed; any other
            // value shows 未知, for example status 5.
            val state = when (costItem.status) {
                0 -> "未报销"
                1 -> "报销中"
                2 -> "已报销"
                else -> {
                    "未知"
                }
            }
            append(state.applySpans(valueColor))
            append("\n")

            // 次行
            append("金额：".applySpans(labelColor))
            append((BasicApp.sApp.getString(R.string.money_symbol) + costItem.money.toString().toBigDecimal().toFormatMoney()).applySpans(valueColor))
        }

        // Passes 0 instead of the layer_line resource when showDivider is false.
        binding.tv.applyDiv(right = if (showDivider) R.drawable.layer_line else 0)

        // A new listener per bind captures the current record, so a rebound row reports its latest
        // item.
        binding.costLayout.setOnClickListener(CostItemClickListener(this@CostItemBinder, costItem))

    }

    override fun createBinding(itemView: View): ViewBinding = ItemWorkOrderCostBinding.bind(itemView)


}
