/*
 * Turns the repository's service cost lookup into a suspending call bound to one work order id.
 */
package app.order.workorder.detail.coroutine

/**
 * [ServiceCost]请求.
 *
 * 获取工单中的服务费用信息
 */
class ServiceCostRequest(
    private val repository: WorkOrderDetailRepository,
    private val workOrderId: String
) {
    /**
     * Invoke it as request(); a null from the repository is returned as is.
     */
    suspend operator fun invoke(): com.mitara.slms.bean.ServiceCostData? {
        return repository.getWorkOrderServeCost(workOrderId)
    }
}
