/*
 * Binds one suggestion row, showing its name, address and checked state, and keeps the list
 * single-select when a row is clicked.
 */
package app.ui.map.selection

import android.view.View
import app.ui.feedback.binding.BindingItem
import com.mitara.slms.R
import com.mitara.slms.bean.SuggestionBean
import com.mitara.slms.databinding.ItemMapSelectionBinding

class SuggestionAdapter(val itemClick: (view: View, bean: SuggestionBean, position: Int) -> Unit) : BindingItem<ItemMapSelectionBinding, SuggestionBean>() {
    override fun onBindItem(binding: ItemMapSelectionBinding, item: SuggestionBean, position: Int) = binding.bindData(item, position)

    override fun ItemMapSelectionBinding.bindData(item: SuggestionBean, position: Int) {
        tv.text = item.name
        tv1.text = item.address
        checkbox.isChecked = item.select

        // 单选：取消其他条目的选中状态后选中当前条目
        contentLayout.setOnClickListener {
            for (i in adapter.items){
                if (i is SuggestionBean){
                    i.select = false
                }
            }
            item.select = true
            itemClick.invoke(it, item, position)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Binds the already inflated item view of the layout returned below.
     */
    override fun createBinding(itemView: View) = ItemMapSelectionBinding.bind(itemView)

    override fun getLayoutId() = R.layout.item_map_selection
}
