/*
 * Turns the repository's work order detail lookup into a suspending call bound to one work order
 * id.
 */
package app.order.workorder.detail.coroutine

/**
 * [WorkOrderInfo]请求.
 *
 * 获取工单的详细信息
 */
class WorkOrderInfoRequest(
    private val repository: WorkOrderDetailRepository,
    private val workOrderId: String
) {
    /**
     * Invoke it as request(); a null from the repository is returned as is.
     */
    suspend operator fun invoke(): com.mitara.slms.bean.WorkOrderDetailInfo? {
        return repository.getWorkOrderDetailsInfo(workOrderId)
    }
}
