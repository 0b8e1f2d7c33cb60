/*
 * Binds a check-in log header row: picks an icon from the record's type, hides the connector lines
 * at the list's ends and shows the date text.
 */
package app.ui.order.clockin.checkinlog

import android.view.View
import app.image2.nullToDash
import app.image2.show
import app.ui.feedback.binding.BindingItem
import com.mitara.slms.R
import com.mitara.slms.bean.CheckInLog
import com.mitara.slms.databinding.ItemCheckInLogHeadBinding

class CheckInHeadBinder : BindingItem<ItemCheckInLogHeadBinding, CheckInLog>() {
    override fun getLayoutId(): Int {
        return R.layout.item_check_in_log_head
    }

    override fun onBindItem(binding: ItemCheckInLogHeadBinding, item: CheckInLog, position: Int) {
        binding.apply {
            // Types 1 and 2 get their own icons; any other value, such as 0 or 3, falls back to
            // the third icon.
            val icon = when (item.type) {
                1 -> R.drawable.vic_wxqk
                2 -> R.drawable.vic_bh
                else -> R.drawable.vic_zxz
            }
            vTopLien.show(position > 0)
            // With three items, position 0 hides the top line and position 2 hides the bottom
            // line.
            vBottomLien.show(position < adapter.itemCount - 1)
            binding.icon.setImageResource(icon)
            binding.tvTime.text = nullToDash(item.dateStr)
        }
    }

    override fun createBinding(itemView: View): ItemCheckInLogHeadBinding {
        return ItemCheckInLogHeadBinding.bind(itemView)
    }

}
