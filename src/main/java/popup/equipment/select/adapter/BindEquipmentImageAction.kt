/*
 * Click handler that previews an equipment item's image, using the row binding's image view and
 * the item captured when the row was bound.
 */
package popup.equipment.select.adapter

import android.view.View
import com.mitara.slms.bean.EquipmentBean
import com.mitara.slms.databinding.ItemSelectEquipmentBinding
import com.mitara.base.ext.UiUtils

class BindEquipmentImageAction(
    private val binding: ItemSelectEquipmentBinding,
    private val item: EquipmentBean,
) : (View) -> Unit {
    override fun invoke(it: View) {
        UiUtils.previewImage(binding.imageView, item.image)
    }
}
