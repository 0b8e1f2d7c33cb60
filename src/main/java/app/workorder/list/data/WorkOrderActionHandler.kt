/*
 * Maps the label of a work-order row's action button to what it opens: either an activity started
 * from the view's context, or a popup given this item's id. The item is fixed when the handler is
 * built, so one handler serves one row. WorkOrderMoreClickListener can pass it the label chosen in
 * its bottom sheet. Labels must match exactly, and a label with no branch does nothing.
 */
package app.workorder.list.data

import android.view.View
import approval.nav.ApprovalListType
import com.mitara.slms.bean.WorkOrderBean
import com.mitara.slms.ui.approval.detail.ApprovalDetailActivity
import com.mitara.slms.ui.order.workOrder.lorroTra.LorroTraActivity
import com.mitara.slms.ui.order.workOrder.serviceReport.ServiceReportActivity
import com.mitara.slms.ui.order.workOrder.transfer.TransferOrderActivity
import android.content.Intent
import app.order.workorder.action.ShowContinueProcessingPopupAction
import com.mitara.base.ext.showPopup
import com.mitara.slms.ui.order.workOrder.clockIn.ClockInActivity
import com.mitara.slms.ui.order.workOrder.end.EndWorkOrderActivity
import com.mitara.slms.ui.order.workOrder.evaluate.FaceToFaceEvaluationActivity
import com.mitara.slms.ui.order.workOrder.evaluate.popup.InviteCustomerEvaluatePopup
import com.mitara.slms.ui.order.workOrder.popup.ApplyForABusinessTripPopup
import com.mitara.slms.ui.order.workOrder.popup.ChangePlanPopup
import com.mitara.slms.ui.order.workOrder.track.PelriVelListActivity

/**
 * Implements the (View, String) function type, so it can be passed wherever a click-with-label
 * lambda is expected.
 */
class WorkOrderActionHandler(private val item : WorkOrderBean) : (View, String) -> Unit {
    override fun invoke(v: View, btnText: String) {
        // "重新提交" and "结束" build the same EndWorkOrderActivity intent with a null third argument,
        // so both labels open one screen. The "继续处理" branch passes an empty string when the id is
        // null, while the other branches pass the nullable id unchanged.
        when(btnText){
            "工单轨迹" -> v.context.startActivity(Intent(v.context, PelriVelListActivity::class.java).putExtra("workOrderId", item.id))
            "服务报告" -> v.context.startActivity(ServiceReportActivity.newIntent(v.context, item.id))
            "申请出差" -> ApplyForABusinessTripPopup(v.context).apply { helper.workOrderId = item.id }.showPopup()
            "申请援助" -> v.context.startActivity(LorroTraActivity.newIntent(v.context, item.id))
            "继续处理" -> ShowContinueProcessingPopupAction(v.context, item.id.orEmpty()).invoke(v)
            "重新提交" -> v.context.startActivity(EndWorkOrderActivity.createIntent(v.context, item.id, null))
            "转单" -> v.context.startActivity(TransferOrderActivity.createIntent(v.context, item.id))
            "审核" -> v.context.startActivity(ApprovalDetailActivity.createIntent(v.context, item.approvalId, ApprovalListType.WAIT))
            "变更计划" -> ChangePlanPopup(v.context).apply { helper.workOrderId = item.id }.showPopup()
            "计时打卡" -> v.context.startActivity(Intent(v.context, ClockInActivity::class.java).putExtra("work_id_param", item.id))
            "查看客户评价" -> v.context.startActivity(Intent(v.context, FaceToFaceEvaluationActivity::class.java).putExtra("workOrderId", item.id))
            "邀请客户评价" -> InviteCustomerEvaluatePopup(v.context).apply { state.workOrderId = item.id; evaluateMode = item.disposeType }.showPopup()
            "结束" -> v.context.startActivity(EndWorkOrderActivity.createIntent(v.context, item.id, null))
        }
    }
}
