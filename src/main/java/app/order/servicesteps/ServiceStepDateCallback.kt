package app.order.servicesteps

import app.util.text.TextBuildHelper
import com.mitara.slms.ui.order.workOrder.serviceSteps.EditServiceStepsActivity
import java.util.Date

class ServiceStepDateCallback(
    private val holder: ServiceStepDateHolder
) : Function2<Date, String?, Unit> {
    /**
     * Writes the picked date and optional time into the holder activity's dateView.
     */
    override fun invoke(date: Date, time: String?) {
        TextBuildHelper.setSelectTime(date, EditServiceStepsActivity.getBinding(holder.activity).dateView, time)
    }
}
