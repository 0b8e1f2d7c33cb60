/*
 * Handles delete clicks on the equipment chooser: the deletion runs first and only then is the
 * original-equipment view's visibility recomputed, so it reflects the list after removal.
 */
package app.order.serviceorder.submit

import androidx.core.view.isVisible
import com.mitara.slms.ui.order.serviceOrder.submit.SubmitServiceOrderActivity
import com.mitara.slms.view.equipment.ChoiceEquipmentView

/**
 * 客户设备删除监听器
 */
internal class EquipmentDeleteListener(private val outerRef: SubmitServiceOrderActivity) :
    ChoiceEquipmentView.OnDeleteClickListener {
    override fun onDeleteClick(executeDelete: () -> Unit) {
        executeDelete()
        outerRef.originalEquipmentView?.isVisible =
            outerRef.hasOriginalEquipment()
    }
}
