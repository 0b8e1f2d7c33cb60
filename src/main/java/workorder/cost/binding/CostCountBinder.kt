/*
 * Binds one row of a cost summary list by casting the item to CostCount, showing its costType as
 * title and its money, formatted with the currency symbol, as subtitle, with the first position
 * highlighted.
 */
package workorder.cost.binding

import android.view.View
import androidx.viewbinding.ViewBinding
import com.mitara.base.ext.color
import com.mitara.base.ext.formatMoney as toFormatMoney
import app.ui.feedback.binding.BindingItem
import com.mitara.slms.BasicApp
import com.mitara.slms.R
import com.mitara.slms.bean.CostCount
import com.mitara.slms.databinding.ItemWorkOrderTotalCostBinding

/**
 * 费用统计
 */
class CostCountBinder() : BindingItem<ViewBinding, Any>() {

    override fun getLayoutId(): Int = R.layout.item_work_order_total_cost

    override fun onBindItem(binding: ViewBinding, item: Any, position: Int) {
        // Both casts throw if the adapter hands over any other binding or item type.
        val binding = binding as ItemWorkOrderTotalCostBinding
        val count = item as CostCount

        binding.tvTitle.text = count.costType

        // The amount passes through its string form into a BigDecimal before formatting.
        binding.tvSubtitle.text = BasicApp.sApp.getString(R.string.money_symbol) + count.money.toString().toBigDecimal().toFormatMoney()

        // Both branches set both colors, so a rebound view never keeps colors from an earlier
        // position.
        if(position == 0) {
            binding.tvTitle.setTextColor(R.color.grey_3.color)
            binding.tvSubtitle.setTextColor(R.color.red_7.color)
        }else{
            binding.tvTitle.setTextColor(R.color.grey_6.color)
            binding.tvSubtitle.setTextColor(R.color.grey_3.color)
        }
    }

    override fun createBinding(itemView: View): ViewBinding = ItemWorkOrderTotalCostBinding.bind(itemView)

}
