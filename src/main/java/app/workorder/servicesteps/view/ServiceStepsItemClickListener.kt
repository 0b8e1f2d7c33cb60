/*
 * Opens a service step from a list row. When edit is set, it opens the edit screen with the work
 * order id, step index and process data. Otherwise it opens ServiceStepsInfoActivity with the
 * index and data as extras. The clicked view is unused, and the list's context starts the
 * activity.
 */
package app.workorder.servicesteps.view

import android.content.Intent
import android.view.View
import com.mitara.slms.bean.ProcessData
import com.mitara.slms.ui.order.workOrder.serviceSteps.EditServiceStepsActivity
import com.mitara.slms.ui.order.workOrder.serviceSteps.ServiceStepsInfoActivity
import com.mitara.slms.ui.order.workOrder.serviceSteps.view.ServiceStepsList

class ServiceStepsItemClickListener(private val list: ServiceStepsList, private val edit: Boolean, private val workOrderId: String?, private val count: Int, private val data: ProcessData?) : (View) -> Unit {
    override fun invoke(item: View) {
        if (edit){
            list.context.startActivity(EditServiceStepsActivity.newIntent(list.context, workOrderId, count, data))
        } else {
            list.context.startActivity(Intent(list.context, ServiceStepsInfoActivity::class.java).apply {
                putExtra("currentIndex", count)
                // The label qualifier is needed because inside apply the bare name data would
                // resolve to the Intent's own data property instead of this class's field.
                putExtra("ServiceReportInfo.ProcessData", this@ServiceStepsItemClickListener.data)
            })
        }
    }

}
