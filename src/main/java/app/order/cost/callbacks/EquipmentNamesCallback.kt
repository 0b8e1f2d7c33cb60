package app.order.cost.callbacks

import com.mitara.base.ext.joinNames
import com.mitara.slms.bean.EquipmentBean
import com.mitara.slms.ui.order.serviceCost.EditServiceCostActivity

/** Writes the names of the picked equipment list into the "equipment" field of the edit-cost form. */
internal class EquipmentNamesCallback(
    private val host: EditServiceCostActivity
) : (List<EquipmentBean>) -> Unit {
    override fun invoke(selected: List<EquipmentBean>) {
        // Names are joined with a full-width comma, and the list itself is stored with the text.
        host.binding.costDeptSelect.setText(
            selected.joinNames("，", EquipmentNameMapper),
            selected
        )
    }
}
