/*
 * Reacts to each emitted ApiResponse: it hides loading through the nested owner chain, then
 * finishes submission on success or toasts the message on failure.
 */
package app.ui.order.observer

import androidx.lifecycle.Observer
import com.mitara.base.ext.CommonUtils as ViewFactory
import com.mitara.slms.bean.ApiResponse

class ApiResponseObserver<T>(private val owner: OrderOwner) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val response = t as ApiResponse<T>
        owner.owner.owner.dismissLoading()
        if (response.isSuccessful) {
            owner.owner.owner.finishSubmit(true)
        } else {
            ViewFactory.showToast(response.msg)
        }
    }
}
