/*
 * Opens the send-work-order screen for the current service order. It passes the order's id and the
 * order's service type wrapped in a selection bean.
 */
package app.order.detail.listener

import android.content.Intent
import android.view.View
import com.dorvovio.layout._LinearLayout
import com.mitara.slms.bean.SelectServiceTypeBean
import com.mitara.slms.ui.order.serviceOrder.detail.ServiceOrderDetailActivity
import com.mitara.slms.ui.order.serviceOrder.sendWorkOrder.SendWorkOrderActivity

class SendWorkOrderClickListener(
    private val layout: _LinearLayout,
    private val activity: ServiceOrderDetailActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.viewModel.run {
            //服务单id
            val orderId = this.serviceOrderId
            //服务类型
            val serviceType = this.serviceOrderInfo?.serviceType

            // Only the service type name is known here, so the bean has a null id. If order info
            // is missing, the name is null as well.
            val serviceTypeBean = SelectServiceTypeBean(id = null, name = serviceType)
            // The intent is built from the layout's context but started by the activity.
            val target = Intent(layout.context, SendWorkOrderActivity::class.java)
            target.putExtra("id", orderId)
            target.putExtra("serviceType", serviceTypeBean)
            activity.startActivity(target)
        }
    }
}
