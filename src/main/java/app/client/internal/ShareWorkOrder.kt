package app.client.internal

import android.content.Context
import com.mitara.base.ext.showPopup
import com.mitara.slms.ui.order.workOrder.popup.ApplyForABusinessTripPopup

/** The detail menu's "申请出差": the business-trip form for the work order. */
fun shareWorkOrder(context: Context, workOrderId: String?) =
    ApplyForABusinessTripPopup(context).apply { helper.workOrderId = workOrderId }.showPopup()
