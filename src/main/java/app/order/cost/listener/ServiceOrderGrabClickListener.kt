/*
 * On click, asks the user to confirm grabbing the order and shows the order's code. Confirming
 * starts the grab, and the order lists refresh if it succeeds.
 */
package app.order.cost.listener

import android.view.View
import com.mitara.base.ext.showConfirmDialog
import app.client.internal.startOrderGrab
import com.mitara.slms.bean.ServiceOrder

class ServiceOrderGrabClickListener(val order: ServiceOrder) : View.OnClickListener {

    override fun onClick(v: View) {
        v.context.showConfirmDialog(StringBuilder("是否抢先处理服务单?\n（")
            .append(order.code).append('）').toString(), onConfirm = {
            v.context.startOrderGrab(order.id, OrderListRefreshAction)
        })
    }
}
