/*
 * Turns a string target type and an optional id into an Intent for the matching screen, then
 * starts it or reports refusal. For most types the branch checks one flag on the current user's
 * permissions and yields null when it is off. Null therefore means either no permission or a type
 * the when does not list. The single null check after the when handles both cases, so every branch
 * only has to choose an Intent or null.
 */
package deeplink

import android.content.Context
import android.content.Intent
import com.mitara.base.ext.showToast
import app.user.session.AppConfig
import approval.nav.ApprovalListType
import com.mitara.slms.bean.UserPermissionInfo
import com.mitara.slms.ui.approval.detail.ApprovalDetailActivity
import com.mitara.slms.ui.melsaTro.details.MelsaTroDetailsActivity
import com.mitara.slms.ui.melsaTro.list.MelsaTroListActivity
import com.mitara.slms.ui.customer.details.CustomerDetailsActivity
import com.mitara.slms.ui.customer.list.CustomerListActivity
import com.mitara.slms.ui.equipment.details.EquipmentDetailsActivity
import com.mitara.slms.ui.equipment.list.EquipmentListActivity
import com.mitara.slms.ui.feedback.details.FeedBackDetailsActivity
import com.mitara.slms.ui.news.alert.AlertDetailsActivity
import com.mitara.slms.ui.news.report.ReportFormActivity
import com.mitara.slms.ui.order.serviceOrder.detail.ServiceOrderDetailActivity
import com.mitara.slms.ui.order.workOrder.comment.WorkOrderCommentListActivity
import com.mitara.slms.ui.order.workOrder.detail.WorkOrderDetailActivity
import com.mitara.slms.ui.order.workOrder.evaluate.detail.EvaluationDetailActivity

/**
 * 路由中心，根据 [type] 构建对应的跳转 Intent（部分类型需要权限校验）。
 *
 * @param context   用于构建并启动 Intent
 * @param type      跳转目标类型，null 时不跳转
 * @param id        目标 ID，可为 null
 * @param newTask   true → 以 FLAG_ACTIVITY_NEW_TASK 启动，且无权限时不提示
 * @param requestUrl 为 "slm_work_order_sign" 时，工单详情页带 from_param 标记
 */
 object DeepLinkNavigator {
    /**
     * Read from AppConfig on every access, so each navigate call checks the current permissions.
     */
    val PERMISSIONS: UserPermissionInfo get() = AppConfig.userPermission()
    /**
     * Does not return a result. Its only effects are starting an activity or showing a toast, and
     * each call does at most one of the two.
     */
    fun navigate(
        context: Context,
        type: String?,
        id: String?,
        newTask: Boolean,
        requestUrl: String?
    ) {
        // A null type and any unlisted string both fall to else and yield null. Example: type
        // "deviceInfo" with id null gives an EquipmentDetailsActivity intent carrying "" when
        // equipment_management_equipment_view_detail is true.
        val intent: Intent? = when (type) {
            "bunsinessInfo" -> {
                // Each permission read goes through the PERMISSIONS getter, so it reflects
                // AppConfig at the moment of this call.
                if (PERMISSIONS.customer_management_business_view)
                    // A null id still opens the detail screen, with an empty id instead of being
                    // refused.
                    MelsaTroDetailsActivity.createIntent(context, id ?: "")
                else null
            }

            "bunsinessList" -> {
                if (PERMISSIONS.customer_management_business_view)
                    Intent(context, MelsaTroListActivity::class.java)
                else null
            }

            "customerInfo" -> {
                if (PERMISSIONS.customer_management_info_view_detail)
                    CustomerDetailsActivity.createIntent(context, id ?: "")
                else null
            }

            "customerList" -> {
                if (PERMISSIONS.customer_management_info_view)
                    Intent(context, CustomerListActivity::class.java)
                else null
            }

            "opportunityFollowCommentInfo" -> {
                // Shares the target and the permission flag of "bunsinessInfo", so changing one of
                // them without the other makes the two types behave differently.
                if (PERMISSIONS.customer_management_business_view)
                    MelsaTroDetailsActivity.createIntent(context, id ?: "")
                else null
            }

            "customerFollowCommentInfo" -> {
                // Same intent and flag as "customerInfo". Only "customerCommentInfo" below opens a
                // specific tab.
                if (PERMISSIONS.customer_management_info_view_detail)
                    CustomerDetailsActivity.createIntent(context, id ?: "")
                else null
            }

            "customerCommentInfo" -> {
                if (PERMISSIONS.customer_management_info_view_detail)
                    CustomerDetailsActivity.createIntent(
                        context, id ?: "",
                        tabItem = CustomerDetailsActivity.CustomerTab.COMMENT_LIST
                    )
                else null
            }

            "warningInfo" -> {
                // No permission check here, so this type never produces the no-permission toast.
                Intent(context, AlertDetailsActivity::class.java).apply {
                    putExtra("extra_id", id ?: "")
                }
            }

            "deviceList" -> {
                // The list needs equipment_management_equipment_view, while the detail branch
                // below needs the separate view_detail flag. A user may therefore reach one screen
                // but not the other.
                if (PERMISSIONS.equipment_management_equipment_view)
                    Intent(context, EquipmentListActivity::class.java)
                else null
            }

            "deviceInfo" -> {
                if (PERMISSIONS.equipment_management_equipment_view_detail)
                    EquipmentDetailsActivity.createIntent(context, id ?: "")
                else null
            }

            "serviceInfo" -> {
                if (PERMISSIONS.sales_service_business_view_detail)
                    ServiceOrderDetailActivity.createIntent(context, id ?: "")
                else null
            }

            "jobInfo" -> {
                if (PERMISSIONS.sales_service_work_order_view_detail)
                    Intent(context, WorkOrderDetailActivity::class.java).apply {
                        putExtra("workOrderId", id ?: "")
                        // Compares for an exact string match, so a null or different requestUrl
                        // puts false rather than leaving the extra out.
                        putExtra("from_param", requestUrl == "slm_work_order_sign")
                    }
                else null
            }

            "customerFeedBack" -> {
                if (PERMISSIONS.sales_service_client_feedback_view_detail)
                    Intent(context, FeedBackDetailsActivity::class.java).apply {
                        putExtra("id_extra", id ?: "")
                    }
                else null
            }

            "msgRecord" -> {
                // Like "warningInfo", this type opens its screen without any permission check.
                Intent(context, ReportFormActivity::class.java).apply {
                    putExtra("entity_id", id ?: "")
                }

            }

            "jobRecord" -> {
                if (PERMISSIONS.sales_service_work_order_comments)
                    WorkOrderCommentListActivity.createIntent(context, id ?: "", false, true, true, true)

                else null
            }

            "evaluateInfo" -> {
                if (PERMISSIONS.sales_service_work_order_score)
                    Intent(context, EvaluationDetailActivity::class.java).apply {
                        putExtra("workOrderId", id ?: "")
                    }

                else null
            }

            "approvalCopyInfo" -> ApprovalDetailActivity.createIntent(
                context, id, ApprovalListType.COPY
            )

            "waitMyApprovingInfo" -> ApprovalDetailActivity.createIntent(
                context, id, ApprovalListType.WAIT
            )

            "approvingInfo" -> ApprovalDetailActivity.createIntent(
                context, id, ApprovalListType.ME
            )

            else -> null
        }

        // When newTask is false, an unknown or null type also shows this no-permission toast.
        if (intent == null) {
            if (!newTask) {
                showToast("无权限查看")
            }
            return
        }
        // Assigning flags replaces any flags the intent already had instead of adding to them.
        // Android requires NEW_TASK when starting an activity from a context that is not an
        // Activity.
        if (newTask) intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }
}
