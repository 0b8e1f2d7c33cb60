/*
 * Turns the repository's process configuration lookup into a suspending call that takes no work
 * order id.
 */
package app.order.workorder.detail.coroutine

/**
 * [ProcessConfig]请求.
 *
 * 获取工单中的流程配置
 */
class ProcessConfigRequest(
    private val repository: WorkOrderDetailRepository,
) {
    /**
     * The same configuration call is made whatever work order is open.
     */
    suspend operator fun invoke(): com.mitara.slms.bean.WorkOrderProcessConfig? {
        return repository.getWorkOrderProcessConfig()
    }
}
