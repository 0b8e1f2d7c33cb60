/*
 * Binds a fixed submit body to the repository's submitWorkOrder call, exposed as an argument-free
 * suspend invocation.
 */
package app.workorder.edit

import com.mitara.slms.ui.order.workOrder.edit.EditWorkOrderViewModel
import java.util.HashMap

class EditWorkOrderSuspendLambda(
    private val viewModel: EditWorkOrderViewModel,
    private val body: HashMap<String, Any>
) {

    internal suspend operator fun invoke() = viewModel.repository.submitWorkOrder(body)
}
