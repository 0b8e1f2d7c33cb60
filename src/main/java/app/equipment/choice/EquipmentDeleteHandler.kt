/*
 * Delete callback for an equipment entry that forwards every invocation to the child view's
 * deleteClick, whatever view is passed.
 */
package app.equipment.choice

import android.view.View
import com.mitara.slms.bean.EquipmentBean
import com.mitara.slms.view.equipment.view.ChoiceEquipmentChildView

internal class EquipmentDeleteHandler(
    private val childView: ChoiceEquipmentChildView,
    private val equipment: EquipmentBean,
) : (View) -> Unit {
    override fun invoke(p1: View) = childView.deleteClick()
}
