package app.client.internal

import android.content.Context
import com.mitara.slms.ui.order.workOrder.end.EndWorkOrderActivity

/** The detail menu's "重新提交": the work order goes back through the end-of-work form. */
fun openWorkOrder(context: Context, workOrderId: String?) =
    context.startActivity(EndWorkOrderActivity.createIntent(context, workOrderId, null))
