/*
 * Fills one item_transfer_order row from a TransferOrderData.WorkOrders item: the order code, a
 * coloured line for the processor and a coloured line for the assistants. It sets a
 * TransferClickListener on the content layout so a tap opens the transfer screen for that item.
 */
package app.workorder.transfer.adapter

import android.text.SpannableStringBuilder
import android.view.View
import com.mitara.base.ext.color
import com.mitara.base.ext.copyOnLongClick as copyToClipboard
import com.mitara.base.ext.appStatusTagSpan as getStatusSpan
import app.ui.feedback.binding.BindingItem
import app.image2.nullToDash
import com.mitara.base.ext.color as toColorSpan
import com.mitara.slms.R
import com.mitara.slms.bean.TransferOrderData
import com.mitara.slms.databinding.ItemTransferOrderBinding

class TransferOrderViewBinder : BindingItem<ItemTransferOrderBinding, TransferOrderData.WorkOrders>() {
    override fun getLayoutId(): Int = R.layout.item_transfer_order

    override fun createBinding(view: View): ItemTransferOrderBinding {
        return ItemTransferOrderBinding.bind(view)
    }

    override fun onBindItem(
        binding: ItemTransferOrderBinding,
        item: TransferOrderData.WorkOrders,
        position: Int
    ) {

        binding.tvWorkOrderNumber.apply {
            // Null codes show as a dash, while the raw code, which may be null, is what goes to
            // copyToClipboard.
            text = "工单编号：" + item.code.nullToDash()
            copyToClipboard(this, item.code, "工单编号复制成功")
        }
        binding.tvHostPeople.apply {
            val builder = SpannableStringBuilder()
            builder.append("主办人：".toColorSpan(color(R.color.colorPrimary)))
            // A missing processor or name shows a dash in the tertiary colour after the
            // primary-coloured label.
            builder.append(item.processor?.name.nullToDash().toColorSpan(color(R.color.text_tertiary)))
            // Only status 1 appends the extra status span; a null processor or any other status
            // adds nothing.
            if (item.processor?.status == 1)
                builder.append(getStatusSpan())
            text = builder
        }
        binding.tvAssistPeople.apply {
            val builder = SpannableStringBuilder()
            builder.append("协办人：".toColorSpan(color(R.color.colorPrimary)))
            // A null list leaves just the label. For example, assistants A (status 1) and B give
            // "协办人：A" plus the status span, then ";B".
            item.assistants?.forEachIndexed { index, staff ->
                // Assistants after the first are separated by ";"
                if (index != 0) {
                    builder.append(";".toColorSpan(color(R.color.text_tertiary)))
                }
                builder.append(staff?.name.nullToDash().toColorSpan(color(R.color.text_tertiary)))
                if (staff?.status == 1)
                    builder.append(getStatusSpan())
            }
            text = builder
        }


        // A new listener is created on every bind, so a recycled row opens the item it currently
        // shows.
        binding.contentLayout.setOnClickListener(TransferClickListener(item))
    }


}
