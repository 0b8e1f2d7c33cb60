/*
 * Maps an associated cost work order to its id, returned as an untyped Any? value.
 */
package app.cost.workorder.callbacks

import com.mitara.slms.bean.AssociatedCostWorkOrder

internal object WorkOrderIdMapper : (AssociatedCostWorkOrder) -> Any? {
    override operator fun invoke(costWorkBean: AssociatedCostWorkOrder): Any? {
        return costWorkBean.id
    }
}
