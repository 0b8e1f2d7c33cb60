/*
 * Binds one fitting row in a list: loads its round image, shows a quick-wear icon, builds a
 * three-line colored description, and wires quantity and free-checkbox edits straight back into
 * the FittingBean. The bean is the shared state, so later reads of count and free see what the
 * user changed. Each bind reassigns every listener it uses, so a recycled row only edits its
 * current item.
 */
package app.fitting.list

import android.text.SpannableStringBuilder
import android.view.View
import com.mitara.base.ext.UiUtils
import com.mitara.base.ext.colorText
import com.mitara.base.ext.loadUrl as loadImage
import app.image2.nullToDash
import app.ui.feedback.binding.BindingItem
import com.mitara.slms.R
import com.mitara.slms.bean.FittingBean
import com.mitara.slms.databinding.ItemFittingBinding
import unnamed.FittingClickListener

class FittingItemBinder  : BindingItem<ItemFittingBinding, FittingBean>() {
    /**
     * Resolved on first bind, then shared by all rows this binder draws.
     */
    val valueColor by lazy { UiUtils.getColor(R.color.color333333) }
    val labelColor by lazy { UiUtils.getColor(R.color.color999999) }

    override fun createBinding(itemView: View): ItemFittingBinding {
        return ItemFittingBinding.bind(itemView)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_fitting
    }

    override fun onBindItem(binding: ItemFittingBinding, item: FittingBean, position: Int) {
        binding.imageView.loadImage(item.image, placeholder = R.drawable.img_equipment_def, isRound = true, radius = UiUtils.dpToPx(100))
        // Resource id 0 clears the image, so a row that isn't quick-wear doesn't keep a recycled
        // row's icon.
        binding.statusImage.setImageResource(if (item.quick_wear) R.drawable.ic_fitting_icon else 0)
        binding.imageView.setOnClickListener(FittingClickListener(0, binding, item))
        val desc = SpannableStringBuilder()
        desc.append("名称：".colorText(labelColor))
        desc.append(nullToDash(item.name).colorText(valueColor))
        desc.append("\n")
        desc.append("品号(编号)：".colorText(labelColor))
        desc.append(nullToDash(item.control_no).colorText(valueColor))
        desc.append("\n")
        desc.append("规格型号：".colorText(labelColor))
        desc.append(nullToDash(item.model_number).colorText(valueColor))
        binding.textView.text = desc
        binding.quantityView.quantity = item.count
        binding.quantityView.setOnQuantityChangeListener { item.count = it }
        // isChecked is set before the click listener is attached, and setting it in code fires no
        // click, so binding never toggles free.
        binding.checkboxFree.isChecked = item.free
        binding.checkboxFree.setOnClickListener(FreeToggleListener(item))
        binding.checkbox.isChecked = item.select
        // The select state is restored but the checkbox stays hidden.
        UiUtils.setVisible(binding.checkbox, false)
        binding.leftLayout.setOnClickListener(FittingClickListener(1, binding, item))
    }
}
