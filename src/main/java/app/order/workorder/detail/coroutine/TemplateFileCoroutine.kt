/*
 * Invoking it fetches the template file for id and infoId through the view model's repository and
 * returns that response untyped.
 */
package app.order.workorder.detail.coroutine

import com.mitara.slms.ui.order.workOrder.detail.WorkOrderDetailViewModel

internal class TemplateFileCoroutine(
    private val model: WorkOrderDetailViewModel,
    val id: String,
    val infoId: String
) {

    suspend operator fun invoke(): Any? {
        return model.repository.getTemplateFile(id, infoId)
    }
}
