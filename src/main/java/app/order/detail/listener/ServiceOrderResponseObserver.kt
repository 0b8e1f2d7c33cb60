/*
 * Handles the result of a modification request for the service order detail screen. It hides the
 * loading indicator first, then on success posts refresh events to the order lists, after-sales
 * screen, service pool and work order detail, and on failure shows the response message as a
 * toast.
 */
package app.order.detail.listener

import androidx.lifecycle.Observer
import com.mitara.base.ext.busKey as getKey
import com.mitara.base.ext.postEvent as sendRefresh
import com.mitara.base.ext.showToast
import app.livebus.LiveBus
import com.mitara.base.bean.EventData
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.customer.serviceOrder.CustomerServiceOrderListFragment
import com.mitara.slms.ui.equipment.serviceOrder.EquipmentServiceOrderListFragment
import com.mitara.slms.ui.order.afterSales.AfterSalesActivity
import com.mitara.slms.ui.order.afterSales.service.ServicePoolFragment
import com.mitara.slms.ui.order.serviceOrder.detail.ServiceOrderDetailActivity
import com.mitara.slms.ui.order.serviceOrder.list.ServiceOrderManagerActivity
import com.mitara.slms.ui.order.workOrder.detail.WorkOrderDetailActivity

/**
 * 修改结果监听：成功后通知相关页面刷新，失败时提示信息
 * */
class ServiceOrderResponseObserver<T>(
    private val activity: ServiceOrderDetailActivity
) : Observer<ApiResponse<String?>> {

    override fun onChanged(response: ApiResponse<String?>) {
        // Runs before the branch so the loading indicator closes on both success and failure.
        activity.dismissLoading()
        if (response.isSuccessful) {
            // Each target class gets its own event code; the customer and equipment list fragments
            // share code 5.
            sendRefresh(ServiceOrderManagerActivity::class, 1, null)
            sendRefresh(CustomerServiceOrderListFragment::class, 5, null)
            sendRefresh(EquipmentServiceOrderListFragment::class, 5, null)
            sendRefresh(AfterSalesActivity::class, 3, null)
            // The service pool is posted to directly on LiveBus, with its bus key suffixed by "1"
            // and then "3", so two separately keyed listeners each get event code 1.
            LiveBus.post(
                getKey(ServicePoolFragment::class) + "1",
                EventData(1, null)
            )
            LiveBus.post(
                getKey(ServicePoolFragment::class) + "3",
                EventData(1, null)
            )
            sendRefresh(WorkOrderDetailActivity::class, 2, null)
        } else {
            // On failure no screen is refreshed; only the server's message is shown.
            showToast(response.msg)
        }
    }
}
