/*
 * Handles a tap on an equipment entry: it opens the details screen by id, shows the child view's
 * toast when details are disabled, or ignores the tap.
 */
package app.equipment.choice

import android.view.View
import com.mitara.base.ext.showToast
import com.mitara.slms.bean.EquipmentBean
import com.mitara.slms.ui.equipment.details.EquipmentDetailsActivity
import com.mitara.slms.view.equipment.view.ChoiceEquipmentChildView

internal class ChoiceEquipmentClickListener(
    private val childView: ChoiceEquipmentChildView,
    private val equipment: EquipmentBean,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Status 1 or 2 makes the tap a silent no-op, with neither screen nor toast.
        if (equipment.equipment_status != 1
            && equipment.equipment_status != 2
        ) {
            if (childView.openDetail) {
                v.context.startActivity(
                    EquipmentDetailsActivity.createIntent(
                        v.context,
                        equipment.id
                    )
                )
            } else {
                showToast(childView.noOpenDetailToastText)
            }
        }
    }
}
