/*
 * Binds a plain string list item to the range-tip row layout by setting it as the text of the
 * row's tv view. It attaches no click handling and does no formatting.
 */
package clockin.adapter

import android.view.View
import app.ui.feedback.binding.BindingItem
import com.mitara.slms.R
import com.mitara.slms.databinding.ItemClockInRangeTipBinding

class ClockInRangeTipBinder : BindingItem<ItemClockInRangeTipBinding, String>() {

    override fun getLayoutId(): Int {
        return R.layout.item_clock_in_range_tip
    }

    override fun createBinding(itemView: View): ItemClockInRangeTipBinding {
        return ItemClockInRangeTipBinding.bind(itemView)
    }

    override fun onBindItem(binding: ItemClockInRangeTipBinding, item: String, position: Int) {
        binding.tv.text = item
    }
}
