/*
 * Reacts to the work order submit response by always dismissing the loading indicator, then either
 * posting events to several order screens and finishing the host activity, or toasting the server
 * message.
 */
package app.workorder.edit

import androidx.lifecycle.Observer
import com.mitara.base.ext.postEvent as finishActivities
import com.mitara.base.ext.toast
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.order.afterSales.AfterSalesActivity
import com.mitara.slms.ui.order.afterSales.work.MeWorkOrderFragment
import com.mitara.slms.ui.order.workOrder.detail.WorkOrderDetailActivity
import com.mitara.slms.ui.order.workOrder.list.WorkOrderManagerActivity

internal class WorkOrderSubmitObserver<T>(private val owner: ActivityHost) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // Any payload type is accepted, since only isSuccessful and msg are read.
        val response = value as ApiResponse<*>
        owner.activity.dismissLoading()
        if (response.isSuccessful) {
            // postEvent, aliased as finishActivities, sends each screen class with its own number;
            // these are posted before the host finishes.
            finishActivities(WorkOrderManagerActivity::class, 1)
            finishActivities(AfterSalesActivity::class, 3)
            finishActivities(MeWorkOrderFragment::class, 2)
            finishActivities(WorkOrderDetailActivity::class, 2)
            owner.activity.finish()
        } else {
            toast(response.msg)
        }
    }
}
