/*
 * Binds a MoreItem into an item_more row, with getLayoutId and createBinding supplying the layout
 * and its view binding, and sends row clicks to the itemClick callback given at construction.
 */
package app.more.item.adapter

import android.view.View
import app.ui.feedback.binding.BindingItem
import app.image2.addPositionDrawables
import app.image2.show
import com.mitara.slms.R
import com.mitara.slms.bean.MoreItem
import com.mitara.slms.databinding.ItemMoreBinding

class MoreItemDelegate(val itemClick: (View, MoreItem, Int) -> Unit) :
    BindingItem<ItemMoreBinding, MoreItem>() {
    override fun onBindItem(binding: ItemMoreBinding, item: MoreItem, position: Int) = with(binding) {
        // The divider is hidden for the first row only
        v.show(position != 0)
        tv.text = item.text
        tv.addPositionDrawables(item.imgIcon)
        // A new listener is made on each bind, so it replaces the one set earlier and reports this
        // bind's item and position.
        contentLayout.setOnClickListener(MoreItemClickListener(this@MoreItemDelegate, item, position))
    }

    override fun createBinding(itemView: View): ItemMoreBinding = ItemMoreBinding.bind(itemView)

    override fun getLayoutId(): Int
        = R.layout.item_more
}
