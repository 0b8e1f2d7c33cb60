/*
 * Turns the repository's process record lookup into a suspending call bound to one work order id.
 */
package app.order.workorder.detail.coroutine

/**
 * [Process]请求.
 *
 * 获取工单中的流程信息
 */
class ProcessRequest(
    private val repository: WorkOrderDetailRepository,
    private val workOrderId: String
) {
    /**
     * Invoke it as request(); a null from the repository is returned as is.
     */
    suspend operator fun invoke(): List<com.mitara.slms.bean.ProcessData>? {
        return repository.getWorkOrderDetailsProcess(workOrderId)
    }
}
