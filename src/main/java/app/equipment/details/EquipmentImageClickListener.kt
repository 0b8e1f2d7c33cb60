/*
 * On click, calls the imported preview extension on the details binding's firstImage view, passing
 * the image of the EquipmentInfo captured at construction.
 */
package app.equipment.details

import android.view.View
import com.mitara.base.ext.openPreview as previewImage
import com.mitara.slms.bean.EquipmentInfo
import com.mitara.slms.ui.equipment.details.EquipmentDetailsActivity

class EquipmentImageClickListener(private val equipmentInfo: EquipmentInfo, private val infoBinder: EquipmentDetailsActivity) : View.OnClickListener
{
    override fun onClick(p0: View) {
        infoBinder.bind.firstImage.previewImage(equipmentInfo.image)
    }
}
