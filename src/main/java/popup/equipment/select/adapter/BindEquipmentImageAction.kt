package popup.equipment.select.adapter

import android.view.View
import com.mitara.slms.bean.EquipmentBean
import com.mitara.slms.databinding.ItemSelectEquipmentBinding
import o0000OO.OooOO0o.OooO00o.OooO0OO.OooO0Oo.o00000o0.OooOOOO

/**
 * Image-click callback that captures the binding and item of the row it was bound to.
 */
class BindEquipmentImageAction(
    private val binding: ItemSelectEquipmentBinding,
    private val item: EquipmentBean,
) : (View) -> Unit {
    /**
     * The clicked view is ignored; the image and item captured at construction are used instead.
     */
    override fun invoke(it: View) {
        OooOOOO.o00O0OO0(binding.imageView, item.image)
    }
}
