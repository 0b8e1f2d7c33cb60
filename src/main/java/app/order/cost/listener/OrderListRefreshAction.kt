/*
 * After a successful operation, posts refresh events to the order list screens and the service
 * pool so they reload. A failed result posts nothing.
 */
package app.order.cost.listener

import com.mitara.base.ext.busKey as className
import com.mitara.base.ext.postEvent as postRefresh
import app.livebus.LiveBus
import com.mitara.base.bean.EventData
import com.mitara.slms.ui.customer.serviceOrder.CustomerServiceOrderListFragment
import com.mitara.slms.ui.equipment.serviceOrder.EquipmentServiceOrderListFragment
import com.mitara.slms.ui.order.afterSales.AfterSalesActivity
import com.mitara.slms.ui.order.afterSales.service.ServicePoolFragment
import com.mitara.slms.ui.order.serviceOrder.list.ServiceOrderManagerActivity

internal object OrderListRefreshAction : (Boolean) -> Unit {

    override fun invoke(success: Boolean) {
        if (success) {
            // Each postRefresh call targets one screen class with its own number argument.
            // Fragments of the same class share one post.
            postRefresh(ServiceOrderManagerActivity::class, 1)
            postRefresh(CustomerServiceOrderListFragment::class, 5)
            postRefresh(EquipmentServiceOrderListFragment::class, 5)
            postRefresh(AfterSalesActivity::class, 3)
            // The service pool is posted to directly on LiveBus, using its class key plus a
            // suffix, once for each of two suffixes. Each post carries EventData with 1 and no
            // payload.
            LiveBus.post(className(ServicePoolFragment::class) + "1", EventData(1, null))
            LiveBus.post(className(ServicePoolFragment::class) + "3", EventData(1, null))
        }
    }
}
