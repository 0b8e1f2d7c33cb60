/*
 * Binds each RenriLiaItemBean row by showing its title and loading the default list icon as the
 * thumbnail. Taps on the video card report the row position through itemClick.
 */
package app.equipment.renrilia.adapter

import android.view.View
import androidx.viewbinding.ViewBinding
import app.ui.feedback.binding.BindingItem
import com.mitara.slms.R
import com.mitara.slms.bean.RenriLiaItemBean
import com.mitara.slms.databinding.ItemEquipmentRenriliaBinding
import app.image2.loadImage

class EquipmentRenriLiaDelegate(@JvmField var itemClick: (Int) -> Unit) :
    BindingItem<ViewBinding, RenriLiaItemBean>() {
    override fun onBindItem(
        binding: ViewBinding,
        item: RenriLiaItemBean,
        position: Int,
    ) {
        val listBinding = binding as ItemEquipmentRenriliaBinding
        listBinding.nameText.text = item.title
        // The thumbnail is always this fixed drawable; no image field of the item is read.
        listBinding.thumbnailImage.loadImage(R.drawable.icon_default_list)
        // A new listener is attached on every bind and captures the position passed in. A recycled
        // view therefore reports the position from its latest bind.
        listBinding.videoCard.setOnClickListener(
            PositionClickListener(
                this,
                position,
            ),
        )
    }

    override fun getLayoutId() =
        R.layout.item_equipment_renrilia

    override fun createBinding(itemView: View): ViewBinding {
        return ItemEquipmentRenriliaBinding.bind(itemView)
    }
}
