/*
 * Binds the single add-equipment row of a list adapter. That row's item is only a Boolean, and it
 * carries no shown data. Tapping the row's content layout calls itemClick through an
 * ActionClickListener.
 */
package app.equipment.renrilia.adapter

import android.view.View
import androidx.viewbinding.ViewBinding
import app.ui.feedback.binding.BindingItem
import com.mitara.slms.R
import com.mitara.slms.databinding.ItemAddEquipmentRenriLiaBinding

class AddEquipmentRenriLiaDelegate(@JvmField val itemClick: () -> Unit) :
    BindingItem<ViewBinding, Boolean>() {
    override fun onBindItem(
        binding: ViewBinding,
        item: Boolean,
        position: Int,
    ) {
        // This cast relies on createBinding having produced this binding type; any other
        // ViewBinding throws ClassCastException.
        val addBinding = binding as ItemAddEquipmentRenriLiaBinding
        val actionClickListener = ActionClickListener(this)
        addBinding.contentLayout.setOnClickListener(actionClickListener)
    }

    override fun getLayoutId() =
        R.layout.item_add_equipment_video_surveillance

    override fun createBinding(itemView: View): ViewBinding {
        return ItemAddEquipmentRenriLiaBinding.bind(itemView)
    }
}
