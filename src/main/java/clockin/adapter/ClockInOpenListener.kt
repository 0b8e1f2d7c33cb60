/*
 * Click listener that starts ClockInActivity for one clock-in record, passing the record's id and
 * a true workOrderDetailEntrance flag as intent extras.
 */
package clockin.adapter

import android.content.Intent
import android.view.View
import com.mitara.slms.bean.ClockInBean
import com.mitara.slms.ui.order.workOrder.clockIn.ClockInActivity

class ClockInOpenListener(val bean: ClockInBean) : View.OnClickListener {
    override fun onClick(view: View) {
        view.context.startActivity(
            Intent(view.context, ClockInActivity::class.java).also {
                it.putExtra("work_id_param", bean.id)
                it.putExtra("workOrderDetailEntrance", true)
            })
    }
}
