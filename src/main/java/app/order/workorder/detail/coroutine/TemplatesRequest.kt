/*
 * Turns the repository's template lookup into a suspending call with no work order id.
 */
package app.order.workorder.detail.coroutine

class TemplatesRequest(private val repository: WorkOrderDetailRepository) {
    suspend operator fun invoke(): List<com.mitara.slms.bean.TemplateBean>? {
        return repository.getTemplates()
    }

}
