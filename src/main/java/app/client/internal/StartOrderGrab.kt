package app.client.internal

import android.content.Context
import com.mitara.base.ext.showPopup
import com.mitara.slms.ui.order.serviceOrder.popup.RobOrderPop

/** Takes the service order from the pool: the grab popup sends it and tells onFinished whether it worked. */
fun Context.startOrderGrab(serviceOrderId: String?, onFinished: (Boolean) -> Unit) {
    val pop = RobOrderPop(this)
    pop.robOrderApi.businessWarningId = serviceOrderId
    pop.onRobFinished = onFinished
    pop.showPopup()
}
