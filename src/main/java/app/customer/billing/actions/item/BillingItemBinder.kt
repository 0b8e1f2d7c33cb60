/*
 * Fills one item_billing row from a BillingBean with the invoice text, a start drawable on the
 * default entry and a tax id line. It then routes taps on contentLayout through
 * BillingItemClickListener to itemClick.
 */
package app.customer.billing.actions.item

import android.view.View
import app.ui.feedback.binding.BindingItem
import app.image2.nullToDash
import com.mitara.slms.R
import com.mitara.slms.bean.BillingBean
import com.mitara.slms.databinding.ItemBillingBinding

class BillingItemBinder(
    val itemClick: (view: View, item: BillingBean, position: Int) -> Unit
) : BindingItem<ItemBillingBinding, BillingBean>() {
    override fun getLayoutId(): Int = R.layout.item_billing

    override fun ItemBillingBinding.bindData(item: BillingBean, position: Int) {
        firstTextView.text = item.invoice.nullToDash()
        firstTextView.setCompoundDrawablesWithIntrinsicBounds(
            if (item.is_default ?: false) {
                R.drawable.drawable_primary
            } else {
                0
            },
            0,
            0,
            0,
        )
        // A null tax_id still shows the label, followed by nothing.
        secondTextView.text = StringBuffer().append("税号：")
            .append(item.tax_id ?: "")
        //交互的点击事件
        contentLayout.setOnClickListener(
            BillingItemClickListener(
                this@BillingItemBinder,
                item,
                position
            )
        )
    }

    override fun createBinding(itemView: View): ItemBillingBinding = ItemBillingBinding.bind(itemView)

}
