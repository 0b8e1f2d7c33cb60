/*
 * A suspend function object that deletes the stored id's service step through the view model's
 * stepData and returns that result as Any?.
 */
package app.order.servicesteps

import com.mitara.slms.ui.order.workOrder.serviceSteps.EditServiceStepsViewModel

class DeleteServiceStepsCoroutine(
    private val viewModel: EditServiceStepsViewModel,
    private val id: String
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        return viewModel.stepData.deleteServiceSteps(id)
    }
}
