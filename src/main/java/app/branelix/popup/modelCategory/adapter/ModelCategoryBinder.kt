/*
 * Binds one ModelCategory into an item_select_model_category row, showing a level tag, the name
 * and a checkbox. Selection is only reported, never changed here. A tap on the checkbox or on the
 * row sends the item and its bound position to itemClick.
 */
package app.branelix.popup.modelCategory.adapter

import android.view.View

import androidx.viewbinding.ViewBinding

import com.mitara.slms.R
import com.mitara.slms.bean.ModelCategory
import com.mitara.slms.databinding.ItemSelectModelCategoryBinding

import app.ui.feedback.binding.BindingItem
import app.image2.toChineseNumber

class ModelCategoryBinder(
    var itemClick: (item: ModelCategory, position: Int) -> Unit
) : BindingItem<ItemSelectModelCategoryBinding, ModelCategory>() {
    override fun getLayoutId(): Int = R.layout.item_select_model_category

    override fun onBindItem(
        binding: ItemSelectModelCategoryBinding, item: ModelCategory,
        position: Int,
    ) = with(binding) {
        tvTag.text = StringBuffer(item.level.toChineseNumber()).append("级")
        tvTitle.text = item.name
        // The checked state comes only from item.select. The caller must change that flag and
        // rebind the row for a toggle to appear.
        checkboxSelector.isChecked = item.select
        checkboxSelector.setOnClickListener {
            itemClick.invoke(item, position)
        }
        contentLayout.setOnClickListener {
            itemClick.invoke(item, position)
        }
    }

    override fun createBinding(itemView: View): ItemSelectModelCategoryBinding = ItemSelectModelCategoryBinding.bind(itemView)
}
