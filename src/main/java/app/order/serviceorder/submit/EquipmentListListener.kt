/*
 * Recomputes the original-equipment view's visibility whenever chooser items are selected; the
 * passed list is ignored and the state is read back through the activity.
 */
package app.order.serviceorder.submit

import androidx.core.view.isVisible
import com.mitara.slms.bean.EquipmentBean
import com.mitara.slms.ui.order.serviceOrder.submit.SubmitServiceOrderActivity
import com.mitara.slms.view.equipment.ChoiceEquipmentView

/** 客户设备列表监听器 */
internal class EquipmentListListener(private val outerRef: SubmitServiceOrderActivity) :
    ChoiceEquipmentView.OnSelectedClickListener {
    override fun onItemsSelected(items: List<EquipmentBean>) {
        outerRef.originalEquipmentView?.isVisible =
            outerRef.hasOriginalEquipment()
    }
}
