/*
 * Handles an ApiResponse tied to the list row at index: after dismissing loading, a failure toasts
 * its message, while success removes that row from the adapter and refreshes the pager.
 */
package app.ui.order.observer

import androidx.lifecycle.Observer
import com.mitara.base.ext.CommonUtils as ViewFactory
import com.mitara.slms.bean.ApiResponse

class ApiResponseRefreshObserver<T>(private val owner: RefreshOwner, private val index: Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val response = t as ApiResponse<T>
        owner.owner.dismissLoading()
        if (!response.isSuccessful) {
            ViewFactory.showToast(response.msg)
        } else {
            owner.owner.listAdapter.removeAt(index)
            owner.owner.pager.refresh()
        }
    }
}
