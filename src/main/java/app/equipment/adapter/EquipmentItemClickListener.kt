/*
 * Forwards a click on an equipment item to its checkbox, so tapping the row toggles it.
 */
package app.equipment.adapter

import android.view.View
import com.mitara.slms.databinding.ItemEquipmentBinding

class EquipmentItemClickListener(
    private val binding: ItemEquipmentBinding
) : View.OnClickListener {
    override fun onClick(v: View) {
        binding.checkBox.performClick()
    }
}
