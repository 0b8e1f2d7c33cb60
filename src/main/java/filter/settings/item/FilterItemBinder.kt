/*
 * Binds one custom field to a filter-settings row. The label shows the field's name with a check
 * or uncheck icon, chosen by the binder's own flag rather than by the item. Clicks go through
 * ItemClickListener to the itemClick lambda, which receives the view, the field and its position.
 */
package filter.settings.item

import android.view.View
import app.image2.addPositionDrawables
import app.ui.feedback.binding.BindingItem
import com.mitara.slms.R
import com.mitara.slms.bean.CustomField
import com.mitara.slms.databinding.ItemFilterSettingsBinding

class FilterItemBinder(
    private val checked: Boolean,
    val itemClick: (View, CustomField, Int) -> Unit
) : BindingItem<ItemFilterSettingsBinding, CustomField>() {

    override fun onBindItem(binding: ItemFilterSettingsBinding, item: CustomField, position: Int) = with(binding) {
        // Only the first of the four drawable arguments is set; the other three are 0.
        labelText.addPositionDrawables(
            if (this@FilterItemBinder.checked) R.drawable.ic_filter_check else R.drawable.ic_filter_uncheck,
            0,
            0,
            0
        )
        labelText.text = item.custom_name
        // Each bind sets a new listener, so a click reports this row's current item and position.
        labelText.setOnClickListener(
            ItemClickListener(
                this@FilterItemBinder,
                item,
                position
            )
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.item_filter_settings
    }

    override fun createBinding(itemView: View): ItemFilterSettingsBinding {
        return ItemFilterSettingsBinding.bind(itemView)
    }
}
