package app.client.internal

import android.content.Context
import android.content.Intent
import com.mitara.slms.ui.order.workOrder.track.PelriVelListActivity

/** The detail menu's "工单轨迹": the work order's track list. */
fun printWorkOrder(context: Context, workOrderId: String?) =
    context.startActivity(Intent(context, PelriVelListActivity::class.java).putExtra("workOrderId", workOrderId))
