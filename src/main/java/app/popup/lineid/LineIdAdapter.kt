/*
 * Binds one selectable line row: a title, four label/value lines whose values pass through
 * nullToDash, and a checkbox that mirrors the bean's select flag. A tap on the checkbox and a tap
 * on the content area go to separate listeners. Both listeners run the same tenantId check and
 * toggle, then call back into emptyCustomerSelect and itemClick held here.
 */
package app.popup.lineid

import android.view.View
import app.image2.nullToDash
import app.ui.feedback.binding.BindingItem
import android.text.SpannableStringBuilder
import com.mitara.base.ext.colorOf
import com.mitara.base.ext.colorSpan
import com.mitara.slms.R
import com.mitara.slms.bean.LineIdBean
import com.mitara.slms.databinding.ItemSelectLineIdBinding

/**
 * emptyCustomerSelect decides whether rows with no tenantId may be picked. itemClick is a var and
 * can be replaced after construction, since the listeners read it only at click time.
 */
class LineIdAdapter(
    val emptyCustomerSelect: () -> Boolean,
    var itemClick: (LineIdBean, Int) -> Unit
) : BindingItem<ItemSelectLineIdBinding, LineIdBean>() {
    override fun getLayoutId(): Int = R.layout.item_select_line_id

    override fun onBindItem(
        binding: ItemSelectLineIdBinding, item: LineIdBean,
        position: Int
    ) = with(binding) {
        tvTitle.text = item.lineName

        // Label in one color, value in another
        nameText.text = SpannableStringBuilder("产线编号：".colorSpan(colorOf(R.color.black_555555))).append(item.lineCode.nullToDash().colorSpan(colorOf(R.color.color333333)))
        codeText.text = SpannableStringBuilder("系列名称：".colorSpan(colorOf(R.color.black_555555))).append(item.seriesName.nullToDash().colorSpan(colorOf(R.color.color333333)))
        lineText.text = SpannableStringBuilder("系列编号：".colorSpan(colorOf(R.color.black_555555))).append(item.seriesCode.nullToDash().colorSpan(colorOf(R.color.color333333)))
        statusText.text = SpannableStringBuilder("客户名称：".colorSpan(colorOf(R.color.black_555555))).append(item.customerName.nullToDash().colorSpan(colorOf(R.color.color333333)))

        // This is set from item.select on every bind, so a reused view shows this item's state and
        // not the one it showed before.
        checkboxSelector.isChecked = item.select

        // New listeners are made on each bind and capture this binding, item and position. The
        // position is the one from bind time.
        checkboxSelector.setOnClickListener(
            CheckBoxClickListener(
                this@LineIdAdapter, binding,
                item, position
            )
        )

        contentLayout.setOnClickListener(
            RowClickListener(
                this@LineIdAdapter,
                item, position
            )
        )
    }

    override fun createBinding(itemView: View): ItemSelectLineIdBinding =
        ItemSelectLineIdBinding.bind(itemView)
}
