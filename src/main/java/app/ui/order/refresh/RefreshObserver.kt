/*
 * Handles a response by dismissing loading through the nested holder's activity. On success it
 * reloads the data with true. On failure it toasts the response message instead.
 */
package app.ui.order.refresh

import androidx.lifecycle.Observer
import com.mitara.slms.bean.ApiResponse
import com.mitara.base.ext.CommonUtils as ViewFactory

class RefreshObserver<T>(
    val orderRefreshHolder: OrderRefreshPageHolder
) : Observer<T> {

    override fun onChanged(value: T) {
        // The cast throws ClassCastException when the emitted value is not an ApiResponse.
        val response = value as ApiResponse<*>
        this.orderRefreshHolder.orderRefreshHolder.activity.dismissLoading()
        if (response.isSuccessful) {
            this.orderRefreshHolder.orderRefreshHolder.activity.loadData(true)
        } else {
            ViewFactory.showToast(response.msg)
        }
    }
}
