/*
 * Casts the argument to Boolean and, when it is true, posts one event code to each of four work
 * order screens. False posts nothing, and a non-Boolean argument throws ClassCastException.
 */
package app.order.workorder.action

import com.mitara.base.ext.postEvent
import com.mitara.slms.ui.order.afterSales.AfterSalesActivity
import com.mitara.slms.ui.order.afterSales.work.MeWorkOrderFragment
import com.mitara.slms.ui.order.workOrder.detail.WorkOrderDetailActivity
import com.mitara.slms.ui.order.workOrder.list.WorkOrderManagerActivity

object RegisterPagesIfEnabledAction : Function1<Any, Unit> {
    /**
     * 为 true 时向各工单页面发送事件
     */
    override fun invoke(enable: Any) {
        if (enable as Boolean) {
            // Codes per target: 1 to the manager list, 3 to after-sales, and 2 to the fragment and
            // the detail screen.
            WorkOrderManagerActivity::class.postEvent(1)
            AfterSalesActivity::class.postEvent(3)
            MeWorkOrderFragment::class.postEvent(2)
            WorkOrderDetailActivity::class.postEvent(2)
        }
    }
}
