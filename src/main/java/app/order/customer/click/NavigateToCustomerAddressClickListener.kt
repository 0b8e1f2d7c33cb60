/*
 * On click, starts map navigation to the customer's address, or shows a toast when the address is
 * null or empty.
 */
package app.order.customer.click

import android.view.View
import com.mitara.base.ext.toast
import com.mitara.slms.ui.order.map.MapNavigationActivity
import com.mitara.slms.ui.order.view.OrderCustomerInfoView

class NavigateToCustomerAddressClickListener(
    val orderInfoView: OrderCustomerInfoView,
    val address: String?,
    val customerName: String,
    val

    remark: String?,
    val latitude: String,
    val longitude: String,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // The intent is built from the clicked view's context, which must be non-null, while
        // orderInfoView's context starts it. A null remark is sent as an empty string.
        if (address.isNullOrEmpty())
            toast("暂无地址")
        else
            orderInfoView.context.startActivity(
                MapNavigationActivity.newIntent(
                    view!!.context, customerName, address, remark ?: "", longitude = longitude, latitude = latitude
                )
            )
    }
}
