/*
 * Turns the repository's custom field group lookup into a suspending call bound to one work order
 * id.
 */
package app.order.workorder.detail.coroutine

/**
 * [CustomGroup]请求.
 *
 * 获取工单中的自定义字段信息
 */
class CustomGroupRequest(
    private val repository: WorkOrderDetailRepository,
    private val workOrderId: String
) {
    /**
     * Invoke it as request(); a null from the repository is returned as is.
     */
    suspend operator fun invoke(): List<com.mitara.slms.bean.CustomGroup>? {
        return repository.getWorkOrderDetailsCustom(workOrderId)
    }
}
