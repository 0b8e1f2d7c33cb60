/*
 * Registers order pages with the common utility under numeric map indexes and posts events for the
 * service pool. The detail registration covers only the detail activity. The list registration
 * covers four pages, and the customer and equipment lists share index 5. It then posts
 * EventData(1, null) on two LiveBus tags.
 */
package app.order.navigation

import com.mitara.base.ext.CommonUtils as CommonExt
import app.livebus.LiveBus
import com.mitara.base.bean.EventData
import com.mitara.slms.ui.customer.serviceOrder.CustomerServiceOrderListFragment
import com.mitara.slms.ui.equipment.serviceOrder.EquipmentServiceOrderListFragment
import com.mitara.slms.ui.order.afterSales.AfterSalesActivity
import com.mitara.slms.ui.order.afterSales.service.ServicePoolFragment
import com.mitara.slms.ui.order.serviceOrder.detail.ServiceOrderDetailActivity
import com.mitara.slms.ui.order.serviceOrder.list.ServiceOrderManagerActivity

internal fun registerDetailPage() {
    CommonExt.registerPage(
        clazz = ServiceOrderDetailActivity::class,
        mapIndex = 2,
    )
}

internal fun registerListPages() {
    CommonExt.registerPage(
        clazz = ServiceOrderManagerActivity::class,
        mapIndex = 1,
    )
    CommonExt.registerPage(
        clazz = CustomerServiceOrderListFragment::class,
        mapIndex = 5,
    )
    CommonExt.registerPage(
        clazz = EquipmentServiceOrderListFragment::class,
        mapIndex = 5,
    )
    CommonExt.registerPage(
        clazz = AfterSalesActivity::class,
        mapIndex = 3,
    )
    // Each tag is the service pool fragment's page key with a suffix, so "1" and "3" give two
    // distinct tags. These suffixes equal the map indexes given to the manager and after-sales
    // pages.
    LiveBus.post(
        tag = CommonExt.pageKey(ServicePoolFragment::class) + "1",
        value = EventData(1, null),
    )
    LiveBus.post(
        tag = CommonExt.pageKey(ServicePoolFragment::class) + "3",
        value = EventData(1, null),
    )
}
