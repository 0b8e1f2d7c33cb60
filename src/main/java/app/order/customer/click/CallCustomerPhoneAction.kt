/*
 * Dials the contact number with the info view's context when invoked; a null or empty number shows
 * a toast and dials nothing.
 */
package app.order.customer.click

import com.mitara.base.ext.callPhone
import com.mitara.base.ext.toast
import com.mitara.slms.ui.order.view.OrderCustomerInfoView

class CallCustomerPhoneAction(
    private val view: OrderCustomerInfoView,
    private val contactNumber: String?,
) : Function0<Unit> {
    override fun invoke() {
        if (contactNumber.isNullOrEmpty()) {
            toast("联系人电话为空")
            return
        }
        view.context.callPhone(contactNumber)
    }
}
