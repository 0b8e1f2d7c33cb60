/*
 * Binds one FittingBean into an item_fitting row: it loads the bean's image over a placeholder,
 * builds a three-line coloured text block, sets the checkbox from the select flag and attaches
 * click listeners. Image taps go to FittingImageClickListener; checkbox and left-layout taps both
 * go to FittingSelectClickListener, with 0 or 1 as its first argument.
 */
package app.fitting.select.adapter

import android.text.SpannableStringBuilder
import android.view.View
import com.mitara.base.ext.getResColor as resolveColor
import com.mitara.base.ext.loadUrl as loadNetworkImage
import app.image2.nullToDash
import com.mitara.base.ext.colorSpan as setColorSpan
import app.image2.show
import app.ui.feedback.binding.BindingItem
import com.mitara.slms.R
import com.mitara.slms.bean.FittingBean
import com.mitara.slms.databinding.ItemFittingBinding
import unnamed.FittingSelectClickListener

class FittingAdapter(
    @JvmField var itemClick: (FittingBean, pos: Int) -> Unit
) : BindingItem<ItemFittingBinding, FittingBean>() {
    /**
     * Both colours are resolved on first use and then reused by every later bind.
     */
    private val valueColor by lazy { resolveColor(R.color.item_value_font_color) }
    private val labelColor by lazy { resolveColor(R.color.item_label_font_color) }
    override fun getLayoutId(): Int = R.layout.item_fitting

    override fun createBinding(itemView: View): ItemFittingBinding = ItemFittingBinding.bind(itemView)

    override fun ItemFittingBinding.bindData(item: FittingBean, position: Int) {
        llQuantity.show(false)
        checkboxFree.show(false)
        imageView.loadNetworkImage(
            url = item.image,
            placeholder = R.drawable.ic_placeholder_equipment
        )
        statusImage.also {
            // Resource id 0 leaves the view with no drawable, so a reused row does not keep an
            // earlier item's icon.
            it.setImageResource(if (item.quick_wear) R.drawable.ic_fitting_icon else 0)
        }
        imageView.setOnClickListener(FittingImageClickListener(this, item))
        textView.text = SpannableStringBuilder().apply {
            append(nullToDash(item.name).setColorSpan(valueColor))
            append("\n")
            append("品号(编号)：".setColorSpan(labelColor))
            append(nullToDash(item.control_no).setColorSpan(valueColor))
            append("\n")
            append("规格型号：".setColorSpan(labelColor))
            append(nullToDash(item.model_number).setColorSpan(valueColor))
        }
        // Set on each bind because rows are reused; each setOnClickListener call replaces the
        // listener left by the row's previous item.
        checkbox.isChecked = item.select
        checkbox.setOnClickListener(FittingSelectClickListener(0, position, this@FittingAdapter, item))
        leftLayout.setOnClickListener(FittingSelectClickListener(1, position, this@FittingAdapter, item))

    }

}
