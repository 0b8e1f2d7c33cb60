/*
 * Binds one associated work order into a list row. The checkbox follows the item's select flag,
 * the title goes in the first text view, and the second view shows code, customer name and service
 * address as three label/value lines. Clicks on the checkbox and on the content area both create
 * an AssociatedCostItemClickListener with this binder, the row binding, the item and its position.
 * Only the first argument differs: 0 for the checkbox, 1 for the content layout.
 */
package app.reimbursement.cost.callback.workorder

import android.view.View
import android.widget.TextView
import com.mitara.base.ext.getColorRes
import com.mitara.base.ext.color as coloredText
import app.image2.nullToDash
import app.ui.feedback.binding.BindingItem
import android.text.SpannableStringBuilder
import com.mitara.slms.R
import com.mitara.slms.bean.AssociatedCostWorkOrder
import com.mitara.slms.databinding.ItemAssociatedCostWorkOrderBinding
import unnamed.AssociatedCostItemClickListener

/**
 * itemClick defaults to WorkOrderNoOpClickListener, whose invoke does nothing.
 */
class AssociatedWorkOrderBinder(
    val itemClick: Function3<View, AssociatedCostWorkOrder, Int, Unit> = WorkOrderNoOpClickListener,
) : BindingItem<ItemAssociatedCostWorkOrderBinding, AssociatedCostWorkOrder>() {
    /**
     * Both colours are resolved once, when the binder is built, and reused for every row it binds.
     */
    val labelColor: Int = R.color.gray_bdbdbd.getColorRes()
    val valueColor: Int = R.color.black_2b2b2b.getColorRes()
    override fun getLayoutId(): Int = R.layout.item_associated_cost_work_order
    override fun ItemAssociatedCostWorkOrderBinding.bindData(
        item: AssociatedCostWorkOrder,
        position: Int,
    ) {
        checkBox.isChecked = item.select
        // New listeners are made on each bind, so a recycled row captures its current position and
        // item rather than those of an earlier bind.
        checkBox.setOnClickListener(AssociatedCostItemClickListener(0, position, this@AssociatedWorkOrderBinder, this, item))
        contentLayout.setOnClickListener(AssociatedCostItemClickListener(1, position, this@AssociatedWorkOrderBinder, this, item))
        val string: String? = item.title
        firstTextView.text = string
        val textView: TextView = secondTextView
        // Labels use labelColor and values use valueColor. Each value goes through nullToDash
        // before colouring, and lines are separated by "\n" with none after the last.
        textView.text = SpannableStringBuilder()
            .append("\u5de5\u5355\u7f16\u53f7\uff1a".coloredText(labelColor))
            .append(item.code.nullToDash().coloredText(valueColor)).append("\n")
            .append("\u5ba2\u6237\u540d\u79f0\uff1a".coloredText(labelColor))
            .append(item.customerName.nullToDash().coloredText(valueColor)).append("\n")
            .append("\u670d\u52a1\u5730\u5740\uff1a".coloredText(labelColor))
            .append(item.serviceAddress.nullToDash().coloredText(valueColor))
    }

    override fun createBinding(itemView: View): ItemAssociatedCostWorkOrderBinding = ItemAssociatedCostWorkOrderBinding.bind(itemView)
}
