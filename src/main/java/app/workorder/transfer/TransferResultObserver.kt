/*
 * Handles the result of a transfer request. It hides the loading indicator, then on success calls
 * registerListPages, registerDetailPages and registerPage on four screen classes before finishing
 * the host activity. On failure it shows the response message as a toast.
 */
package app.workorder.transfer

import androidx.lifecycle.Observer
import app.common.ext.registerPage
import com.mitara.base.ext.showToast
import app.order.navigation.registerDetailPage as registerDetailPages
import app.order.navigation.registerListPages
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.order.afterSales.AfterSalesActivity
import com.mitara.slms.ui.order.afterSales.work.MeWorkOrderFragment
import com.mitara.slms.ui.order.workOrder.detail.WorkOrderDetailActivity
import com.mitara.slms.ui.order.workOrder.list.WorkOrderManagerActivity

class TransferResultObserver<T>(private val owner: ActivityHost) : Observer<T> {

    override fun onChanged(apiResponse: T?) {
        // T is cast straight to ApiResponse, and a null value passes this cast and then throws at
        // the !! check below.
        val response = apiResponse as ApiResponse<*>?
        owner.activity.hideLoading()

        if (response!!.isSuccessful) {
            registerListPages()
            registerDetailPages()
            WorkOrderManagerActivity::class.registerPage(1)
            AfterSalesActivity::class.registerPage(3)
            MeWorkOrderFragment::class.registerPage(2)
            WorkOrderDetailActivity::class.registerPage(2)
            owner.activity.finish()
        } else {
            showToast(response.msg)
        }
    }
}
