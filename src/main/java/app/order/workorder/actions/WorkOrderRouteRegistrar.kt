/*
 * Posts an event carrying an integer to each of four UI classes in turn, through the postEvent
 * extension imported as sendRefresh, and returns nothing.
 */
package app.order.workorder.actions

import com.mitara.base.ext.postEvent as sendRefresh
import com.mitara.slms.ui.order.afterSales.AfterSalesActivity
import com.mitara.slms.ui.order.afterSales.work.MeWorkOrderFragment
import com.mitara.slms.ui.order.workOrder.detail.WorkOrderDetailActivity
import com.mitara.slms.ui.order.workOrder.list.WorkOrderManagerActivity

object WorkOrderRouteRegistrar : () -> Unit {

    override fun invoke() {
        WorkOrderManagerActivity::class.sendRefresh(1)
        AfterSalesActivity::class.sendRefresh(3)
        // The fragment and the detail activity are sent the same value.
        MeWorkOrderFragment::class.sendRefresh(2)
        WorkOrderDetailActivity::class.sendRefresh(2)
    }
}
