/*
 * When invoked, posts the same four event codes as WorkOrderPagesAction: 1 to
 * WorkOrderManagerActivity, 3 to AfterSalesActivity, and 2 to both MeWorkOrderFragment and
 * WorkOrderDetailActivity. No condition is checked, so every call sends all four.
 */
package app.order.workorder.action

import com.mitara.base.ext.postEvent
import com.mitara.slms.ui.order.afterSales.AfterSalesActivity
import com.mitara.slms.ui.order.afterSales.work.MeWorkOrderFragment
import com.mitara.slms.ui.order.workOrder.detail.WorkOrderDetailActivity
import com.mitara.slms.ui.order.workOrder.list.WorkOrderManagerActivity

object WorkOrderPagesAltAction : Function0<Unit> {
    /**
     * 向各工单页面发送事件
     */
    override fun invoke() {
        WorkOrderManagerActivity::class.postEvent(1)
        AfterSalesActivity::class.postEvent(3)
        MeWorkOrderFragment::class.postEvent(2)
        WorkOrderDetailActivity::class.postEvent(2)
    }
}
