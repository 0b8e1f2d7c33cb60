/*
 * Turns the repository's comment list lookup into a suspending call bound to one work order id.
 */
package app.order.workorder.detail.coroutine

/**
 * [CommentModel]请求.
 *
 * 获取工单中的工单评论列表
 */
class CommentListRequest(
    private val repository: WorkOrderDetailRepository,
    private val workOrderId: String
) {
    /**
     * Invoke it as request(); a null from the repository is returned as is.
     */
    suspend operator fun invoke(): List<com.mitara.slms.bean.CommentListData>? {
        return repository.getCommentList(workOrderId)
    }
}
