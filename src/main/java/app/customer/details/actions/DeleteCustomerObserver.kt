/*
 * Reacts to the delete result by hiding the loading shown by DeleteCustomerClickAction. On success
 * it signals the customer list, shows a toast and closes the details screen; otherwise it toasts
 * the server message.
 */
package app.customer.details.actions

import androidx.lifecycle.Observer
import com.mitara.base.ext.postEvent as navigateTo
import com.mitara.base.ext.showToast
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.customer.list.CustomerListActivity

/**
 * 删除客户结果观察者
 */
class DeleteCustomerObserver<T>(
    val context: DeleteCustomerClickAction,
) : Observer<T> {
    override fun onChanged(apiResponse: T) {
        // Only the ApiResponse class is checked at runtime, because the type argument is erased.
        apiResponse as ApiResponse<Nothing?>
        context.activity.dismissLoading()
        if (apiResponse.isSuccessful) {
            CustomerListActivity::class.navigateTo(1)
            showToast("删除成功")
            context.activity.finish()
        } else {
            showToast(apiResponse.msg)
        }
    }
}
