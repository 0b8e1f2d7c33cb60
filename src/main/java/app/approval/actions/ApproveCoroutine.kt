/*
 * Lets the approval call be passed as a suspend function reference; invoking it sends the body to
 * model.dataSource.approval.
 */
package app.approval.actions

import com.mitara.slms.bean.ApprovalOperateBody
import com.mitara.slms.ui.approval.list.ApprovalListViewModel

/** 提交审批同意请求。 */
internal class ApproveCoroutine(
    private val model: ApprovalListViewModel,
    private val body: ApprovalOperateBody,
) {

    suspend operator fun invoke() = model.dataSource.approval(body)
}
