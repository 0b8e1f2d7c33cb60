/*
 * Opens the schedule screen for the current service order. It passes the order's id and status,
 * read from the detail activity's view model at click time.
 */
package app.order.detail.listener

import android.content.Intent
import android.view.View
import com.mitara.slms.ui.order.serviceOrder.detail.ServiceOrderDetailActivity
import com.mitara.slms.ui.order.serviceOrder.schedule.ScheduleActivity

class ScheduleClickListener(
    private val holder: ServiceOrderDetailActivity
) : View.OnClickListener {
    override fun onClick(paramView: View) {
        val activity = holder
        activity.viewModel
            .let { viewModel ->
                val id = viewModel.serviceOrderId.orEmpty()
                // A null id becomes an empty string and a missing status becomes 0, so the
                // schedule screen always receives both extras.
                val status = viewModel.serviceOrderInfo?.status ?: 0
                activity.startActivity(
                    Intent(
                        this.holder,
                        ScheduleActivity::class.java
                    ).apply {
                        putExtra("id", id)
                        putExtra("status", status)
                    }
                )
            }
    }
}
