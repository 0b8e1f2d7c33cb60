package app.workorder.list.data

import android.view.View
import approval.nav.ApprovalListType
import com.mitara.slms.bean.WorkOrderBean
import com.mitara.slms.ui.approval.detail.ApprovalDetailActivity
import com.mitara.slms.ui.order.workOrder.lorroTra.LorroTraActivity
import com.mitara.slms.ui.order.workOrder.serviceReport.ServiceReportActivity
import com.mitara.slms.ui.order.workOrder.transfer.TransferOrderActivity
import o0000OO.OooOO0o.OooO00o.OooO0OO.OooO0Oo.o00000o0.OooOOOO

/**
 * Dispatches a popup label to its screen. Labels match exactly, and an unknown label does nothing.
 * "重新提交" and "结束" make the same call.
 */
class WorkOrderActionHandler(private val item : WorkOrderBean) : (View, String) -> Unit {
    override fun invoke(v: View, btnText: String) {
        // Every branch passes item.id except "审核", which uses item.approvalId. "邀请客户评价" also
        // passes item.disposeType.
        when(btnText){
            "工单轨迹" -> OooOOOO.o00Ooo00(v.context, item.id)
            "服务报告" -> v.context.startActivity(ServiceReportActivity.newIntent(v.context, item.id))
            "申请出差" -> OooOOOO.OooOOo0(v.context, item.id)
            "申请援助" -> v.context.startActivity(LorroTraActivity.newIntent(v.context, item.id))
            "继续处理" -> OooOOOO.o0O0O00(v.context, item.id)
            "重新提交" -> OooOOOO.o0000o0(v.context, item.id)
            "转单" -> v.context.startActivity(TransferOrderActivity.createIntent(v.context, item.id))
            "审核" -> v.context.startActivity(ApprovalDetailActivity.createIntent(v.context, item.approvalId, ApprovalListType.WAIT))
            "变更计划" -> OooOOOO.OooooO0(v.context, item.id)
            "计时打卡" -> OooOOOO.o0ooOOo(v.context, item.id)
            "查看客户评价" -> OooOOOO.o00o00Oo(v.context, item.id)
            "邀请客户评价" -> OooOOOO.o000o0o(v.context, item.id, item.disposeType)
            "结束" -> OooOOOO.o0000o0(v.context, item.id)
        }
    }
}
