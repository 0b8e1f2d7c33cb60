/*
 * Binds one DCData row of the filter settings list: its title, a check icon chosen by the selected
 * flag, and a click passed on to itemClick with the item and its position. The selected flag is
 * fixed for each binder, so selected and unselected rows need separate instances. createBinding
 * finds the row's views by hand and throws if the layout lacks one of them.
 */
package ui.customform.filter.settings.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.image2.addPositionDrawables
import app.ui.feedback.binding.BindingItem
import com.mitara.slms.R
import com.mitara.slms.bean.DCData
import com.mitara.slms.databinding.ItemCustomFormFilterSettingsBinding

class FilterSettingsItemBinder(
    selected: Boolean,
    itemClick: (View, DCData, Int) -> Unit,
) : BindingItem<ItemCustomFormFilterSettingsBinding, DCData>() {
    val itemClick: (View, DCData, Int) -> Unit = itemClick
    val selected: Boolean = selected

    override fun onBindItem(binding: ItemCustomFormFilterSettingsBinding, item: DCData, position: Int) {
        binding.labelText.addPositionDrawables(if (this.selected) R.drawable.ic_check_circle_green_no_fill else R.drawable.ic_check, 0, 0, 0)
        binding.labelText.setText(item.title)
        // A new listener on each bind holds the current item and position, so a recycled view
        // reports the row it now shows.
        binding.labelText.setOnClickListener(ItemClickListener(this, item, position))
    }

    override fun createBinding(itemView: View): ItemCustomFormFilterSettingsBinding {
        val tv: TextView? = itemView.findViewById(R.id.tv)
        val missingId: Int
        if (tv != null) {
            val splitLine: View? = itemView.findViewById(R.id.splitLine)
            if (splitLine != null) {
                return ItemCustomFormFilterSettingsBinding(
                    itemView as LinearLayout,
                    tv,
                    splitLine
                )
            }

            missingId = R.id.splitLine
        } else {
            missingId = R.id.tv
        }

        // Only the first missing id is reported, because tv is checked before splitLine.
        val resourceName: String = itemView.getResources().getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun getLayoutId(): Int {
        return R.layout.item_custom_form_filter_settings
    }
}
