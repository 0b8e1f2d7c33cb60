/*
 * Approves one list item: it shows the host's popup view, copies the item's approvalId and files
 * into a new request body and submits it.
 */
package app.approval.actions

import com.mitara.slms.bean.ApprovalBean
import com.mitara.slms.ui.approval.list.ApprovalListFragment
import com.mitara.slms.bean.ApprovalOperateBody
import com.mitara.base.ext.requestLiveData

/** 审批列表项同意：显示加载、提交审批并观察结果。 */
class ApprovalItemHandler(val host: ApprovalListFragment) :
    (ApprovalBean) -> Unit {
    override fun invoke(approvalBean: ApprovalBean) {
        host.showPopupView()
        val fragment = host
        val model = fragment.viewModel
        val approvalId = approvalBean.approvalId
        val files = approvalBean.files
        val body = ApprovalOperateBody()
        body.approvalId = approvalId
        body.files = files
        // Observing with viewLifecycleOwner ties delivery to the fragment's view, so
        // ApprovalResultObserver is dropped once that view is destroyed.
        requestLiveData(ApproveCoroutine(model, body)::invoke)
            .observe(host.viewLifecycleOwner, ApprovalResultObserver(this))
    }
}
