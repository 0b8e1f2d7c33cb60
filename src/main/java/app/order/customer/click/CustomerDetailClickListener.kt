/*
 * Opens the customer details screen for customerId on click. It first checks that the customer
 * exists, then that permission is granted, and toasts and stops at the first failed check.
 */
package app.order.customer.click

import android.view.View
import com.mitara.base.ext.toast
import com.mitara.slms.ui.customer.details.CustomerDetailsActivity
import com.mitara.slms.ui.order.view.OrderCustomerInfoView

class CustomerDetailClickListener(
    val view: OrderCustomerInfoView,
    val customerExists: Boolean,
    val hasPermission: Boolean,
    private val customerId: String,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (!customerExists) {
            return toast("客户不存在")
        }
        if (!hasPermission)
            return toast("暂无权限")
        // The view parameter shadows the property, so this.view is needed to reach the info view's
        // context.
        this.view.context.startActivity(CustomerDetailsActivity.createIntent(this.view.context, customerId))
    }
}
