/*
 * Forwards any click on the item to its imageCard through performClick, so both reach the same
 * handler.
 */
package app.equipment.list

import android.view.View
import com.mitara.slms.databinding.ItemEquipmentBinding

class EquipmentItemClickListener(
    private val itemBinding: ItemEquipmentBinding
) : View.OnClickListener {
    override fun onClick(v: View) {
        itemBinding.imageCard.performClick()
    }
}
