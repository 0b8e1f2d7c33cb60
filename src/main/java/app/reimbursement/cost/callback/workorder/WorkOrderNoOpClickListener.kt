/*
 * Click callback with an empty body, used as AssociatedWorkOrderBinder's default itemClick so a
 * binder can be built without a handler.
 */
package app.reimbursement.cost.callback.workorder

import android.view.View
import com.mitara.slms.bean.AssociatedCostWorkOrder

object WorkOrderNoOpClickListener : Function3<View, AssociatedCostWorkOrder, Int, Unit> {
    override fun invoke(view: View, item: AssociatedCostWorkOrder, position: Int) {
    }
}
