/*
 * A callback that writes the nullable time string and the date, as epoch milliseconds, into
 * dateView of the holder activity's binding.
 */
package app.order.servicesteps

import com.mitara.slms.ui.order.workOrder.serviceSteps.EditServiceStepsActivity
import java.util.Date

class ServiceStepDateCallback(
    private val holder: ServiceStepDateHolder
) : Function2<Date, String?, Unit> {
    override fun invoke(date: Date, time: String?) {
        EditServiceStepsActivity.getBinding(holder.activity).dateView.setText(time, date.time)
    }
}
