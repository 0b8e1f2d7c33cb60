/*
 * Handles a response for one order row after dismissing loading. On failure it shows the message.
 * On success it removes the adapter item at the index fixed when the observer was built, then
 * updates the page state.
 */
package app.ui.order.refresh

import androidx.lifecycle.Observer
import com.mitara.slms.bean.ApiResponse
import com.mitara.base.ext.CommonUtils as ViewFactory

class IndexedRefreshObserver<T>(
    val orderRefreshHolder: OrderRefreshHolder,
    val index: Int
) : Observer<T> {

    override fun onChanged(value: T) {
        val response = value as ApiResponse<*>
        this.orderRefreshHolder.activity.dismissLoading()
        if (!response.isSuccessful) {
            ViewFactory.showToast(response.msg)
        } else {
            this.orderRefreshHolder.activity.orderAdapter().removeItem(this.index)
            this.orderRefreshHolder.activity.pageState().update()
        }
    }
}
