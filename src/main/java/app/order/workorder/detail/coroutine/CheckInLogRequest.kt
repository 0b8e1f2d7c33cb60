/*
 * Turns the repository's check-in log lookup into a suspending call bound to one work order id.
 */
package app.order.workorder.detail.coroutine

/**
 * [WorkOrderCheckInLog]请求.
 *
 * 获取工单中的签到信息
 */
class CheckInLogRequest(
    private val repository: WorkOrderDetailRepository,
    private val workOrderId: String
) {

    /**
     * Invoke it as request(); a null from the repository is returned as is.
     */
    suspend operator fun invoke(): List<com.mitara.slms.bean.CheckInLog>? {
        return repository.getCheckInLogList(workOrderId)
    }
}
