/*
 * On every checked-state change of an item's checkbox, passes the new state to show on both the
 * date text and the time text.
 */
package app.renrilia.list.item

import android.widget.CompoundButton
import app.image2.show
import com.mitara.slms.databinding.ItemRenriLiaBinding

internal class CheckedChangeSyncListener(
    private val binding: ItemRenriLiaBinding
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        binding.dateText.show(checked)
        binding.timeText.show(checked)
    }
}
