/*
 * Binds one work order onto a list row. It maps the order's status code to a RepairStatus, then
 * fills the customer name, service details, handler and planned times as coloured label/value text
 * and shows or hides a countdown. It then builds an ordered list of allowed action labels from the
 * order's flags, the permission switches, the module codes and processConfig. The size of that
 * list decides which of the three buttons and the more button are shown. Every bind installs fresh
 * click listeners that share one WorkOrderActionHandler created for that item.
 */
package app.workorder.list.data

import android.text.SpannableStringBuilder
import android.view.View
import app.image2.nullToDash
import app.image2.show
import com.mitara.base.ext.color as coloredText
import app.order.processing.type.ProcessingType
import app.order.processing.type.RepairStatus
import app.time.picker.PickerMode
import app.ui.feedback.binding.BindingItem
import app.user.session.AppConfig
import com.mitara.base.ext.copyOnLongClick as copyToClipboard
import com.mitara.base.ext.formatTime
import com.mitara.base.ext.getColor
import app.util.text.newIconSpan
import com.mitara.slms.R
import com.mitara.slms.bean.BottomPopItem
import com.mitara.slms.bean.WorkOrderBean
import com.mitara.slms.bean.WorkOrderModuleCodes
import com.mitara.slms.bean.WorkOrderProcessConfig
import com.mitara.slms.databinding.ItemWorkOrderBinding

/**
 * 工单列表项绑定器
 */
class WorkOrderItemBinder(
    var canViewDetail: Boolean = AppConfig.getPermissionInfo().sales_service_work_order_view_detail,
    var canEnd: Boolean = AppConfig.getPermissionInfo().sales_service_work_order_end,
    var canReport: Boolean = AppConfig.getPermissionInfo().sales_service_work_order_report_view,
    var canSwitchProcessor: Boolean = AppConfig.getPermissionInfo().sales_service_work_order_switch_processor,
    var canScore: Boolean = AppConfig.getPermissionInfo().sales_service_work_order_score,
    var canChange: Boolean = AppConfig.getPermissionInfo().sales_service_work_order_change
) : BindingItem<ItemWorkOrderBinding, WorkOrderBean>() {

    /**
     * Optional process settings, assigned from outside; while null, the 工单轨迹 action is never
     * added, even for orders with disposeType 2.
     */
    var processConfig: WorkOrderProcessConfig? = null

    /**
     * Both colours are resolved once, when the binder is constructed, and reused for every bind;
     * labels use labelColor and values use valueColor.
     */
    val valueColor = getColor(R.color.color333333)
    val labelColor = getColor(R.color.color999999)

    /**
     * Delegates to the binding-receiver bindData, so all view work runs with the binding as
     * receiver.
     */
    override fun onBindItem(binding: ItemWorkOrderBinding, item: WorkOrderBean, position: Int) = binding.bindData(item, position)

    override fun ItemWorkOrderBinding.bindData(data: WorkOrderBean, position: Int) {
        val info = data
        val statusEnum = RepairStatus.CANCELLED
        val judgeDataEnum = RepairStatus.COMPLETED
        val judgeDataEnum2 = RepairStatus.RETURNED
        val judgeDataEnum3 = RepairStatus.TO_BE_CONFIRMED
        val judgeDataEnum4 = RepairStatus.PROCESSING
        val workOrderModules = WorkOrderModuleCodes.dataOf(info.moduleCodeList)
        // Compares the raw status against each known code in turn; any code matching none of the
        // four, not only the cancelled one, falls through to CANCELLED, which then picks the arrow
        // icon and hides the countdown.
        val internal = when {
            info.status == judgeDataEnum4.status -> judgeDataEnum4
            info.status == judgeDataEnum3.status -> judgeDataEnum3
            info.status == judgeDataEnum2.status -> judgeDataEnum2
            info.status == judgeDataEnum.status -> judgeDataEnum
            else -> statusEnum
        }
        tvTitle.text = info.customerName
        tvTitle.copyToClipboard(info.customerName, "客户名称复制成功")
        // Only origin 1 shows the grab marker; every other value hides it with GONE.
        val isGlobal = if (1 == info.origin) {
            View.VISIBLE
        } else {
            View.GONE
        }
        ivGrab.visibility = isGlobal
        arrowImage.setImageResource(internal.icon)
        // Any disposeType other than the remote code, including unknown codes, is displayed as
        // on-site processing.
        tv.text = SpannableStringBuilder()
            .append("服务类型：".coloredText(labelColor))
            .append(nullToDash(info.serviceType).coloredText(valueColor))
            .append("\n")
            .append("处理方式：".coloredText(labelColor))
            .append((if (info.disposeType != ProcessingType.REMOTE_PROCESSING.type) ProcessingType.ON_SITE_PROCESSING else ProcessingType.REMOTE_PROCESSING).text.coloredText(valueColor))
        tvServiceRequirements.text = SpannableStringBuilder()
            .append("服务需求：".coloredText(labelColor))
            .append(nullToDash(info.title).coloredText(valueColor))
        // A value of 0 is shown as "--"; any other value is formatted with PickerMode.YMDHM, and
        // the finish time below follows the same rule.
        val stima = if (info.expPrsTime != 0L) {
            info.expPrsTime.formatTime(PickerMode.YMDHM)
        } else {
            "--"
        }
        val orderTime =
            if (info.expFTime != 0L) {
                info.expFTime.formatTime(PickerMode.YMDHM)
            } else {
                "--"
            }
        val handler = info.handlerObj
        val addressText = SpannableStringBuilder()
            .append("主办人：".coloredText(labelColor))
            .append(nullToDash(handler?.name).coloredText(valueColor))
            .apply {
                // The icon span is appended only when a handler exists and its status is 1; a null
                // handler adds no icon.
                if (handler?.status == 1) {
                    append(newIconSpan())
                }
            }
            .append("\n")
            .append("计划开始时间：".coloredText(labelColor))
            .append(stima.coloredText(valueColor))
            .append("\n")
            .append("计划完成时间：".coloredText(labelColor))
            .append(orderTime.coloredText(valueColor))
        tv1.text = addressText
        when {
            // Shown only when a planned finish time is set, the mapped status is not CANCELLED,
            // and the order is not a completed one whose endTime is at or before expFTime.
            // Example: completed with expFTime 1000 and endTime 900 hides it, endTime 1100 shows
            // it, and a processing order with expFTime 1000 shows it whatever its endTime.
            info.expFTime != 0L && internal != statusEnum && !(judgeDataEnum == internal && info.endTime <= info.expFTime) -> {
                countDownText.show(true)
                val time = info.expFTime
                val status = info.status
                countDownText.targetTimeMillis = time
                countDownText.status = status
            }
            else -> {
                countDownText.show(false)
            }
        }
        // judgeDataValid collects action labels in a fixed order that decides which button
        // receives each one; all only receives the overflow labels for the popup and stays empty
        // with three or fewer actions.
        val judgeDataValid = mutableListOf<String>()
        val all = mutableListOf<BottomPopItem<String>>()
        // Ending needs the permission, a processing order, and either isMe or isSuperior on the
        // order.
        if (canEnd) {
            if (info.status == judgeDataEnum4.status) {
                if (info.isMe || info.isSuperior) {
                    judgeDataValid.add("结束")
                }
            }
        }
        // Continue here and resubmit below use the same condition, so both labels are always added
        // together, with 审核 between them when approvalPermission is set.
        if (info.isMe) {
            if (info.status == judgeDataEnum3.status || info.status == judgeDataEnum2.status) {
                judgeDataValid.add("继续处理")
            }
        }
        if (info.approvalPermission) {
            judgeDataValid.add("审核")
        }
        if (info.isMe) {
            if (info.status == judgeDataEnum3.status || info.status == judgeDataEnum2.status) {
                judgeDataValid.add("重新提交")
            }
        }
        if (info.isMe) {
            if (info.isTiming) {
                judgeDataValid.add("计时打卡")
            }
        }
        // Change plan, business trip and help are all limited to processing orders with isMe; the
        // trip additionally needs disposeType 1.
        if (info.status == judgeDataEnum4.status) {
            if (info.isMe) {
                if (canChange) {
                    judgeDataValid.add("变更计划")
                }
            }
        }
        if (info.isMe) {
            if (info.status == judgeDataEnum4.status) {
                if (info.disposeType == 1) {
                    if (info.canApplyEvection) {
                        judgeDataValid.add("申请出差")
                    }
                }
            }
        }
        if (info.isMe) {
            if (info.status == judgeDataEnum4.status) {
                if (info.canApplyHelp) {
                    judgeDataValid.add("申请援助")
                }
            }
        }
        if (info.turnOrder) {
            if (canSwitchProcessor) {
                judgeDataValid.add("转单")
            }
        }
        if (canReport) {
            judgeDataValid.add("服务报告")
        }
        // Track needs disposeType 2, a non-null processConfig with work_order_track_record true,
        // and the order's displayTrack flag.
        if (info.disposeType == 2) {
            val config = processConfig
            if (config != null) {
                if (config.work_order_track_record!! && info.displayTrack) {
                    judgeDataValid.add("工单轨迹")
                }
            }
        }
        // Inviting and viewing a rating both need isMe, canScore and the score module from
        // moduleCodeList; invite needs scored false, view needs haveScoring, so both can be added
        // in the same bind.
        if (info.isMe && !info.scored) {
            if (canScore) {
                if (workOrderModules.sales_service_work_order_score) {
                    judgeDataValid.add("邀请客户评价")
                }
            }
        }
        if (info.isMe && info.haveScoring && canScore && workOrderModules.sales_service_work_order_score) {
            judgeDataValid.add("查看客户评价")
        }
        // 按操作数量排布底部按钮，超过三个时前两个直接显示，其余放入“更多”弹窗
        when (judgeDataValid.size) {
            // Every branch sets all eight views, so the result does not depend on what an earlier
            // bind left on this binding; with no actions the whole button bar is hidden.
            0 -> {
                linearLayoutButton.visibility = View.GONE
                flMore.visibility = View.GONE
                tvBtn1.visibility = View.GONE
                tvBtn2.visibility = View.GONE
                tvBtn3.visibility = View.GONE
                vLien1.visibility = View.GONE
                vLien2.visibility = View.GONE
                vLien3.visibility = View.GONE
            }
            // A single action goes to tvBtn3; with two or three actions the first label stays on
            // tvBtn3 and later labels fill tvBtn2, then tvBtn1.
            1 -> {
                linearLayoutButton.visibility = View.VISIBLE
                flMore.visibility = View.GONE
                tvBtn1.visibility = View.GONE
                tvBtn2.visibility = View.GONE
                tvBtn3.visibility = View.VISIBLE
                vLien1.visibility = View.GONE
                vLien2.visibility = View.GONE
                vLien3.visibility = View.GONE
                tvBtn3.text = judgeDataValid[0]
            }
            2 -> {
                linearLayoutButton.visibility = View.VISIBLE
                flMore.visibility = View.GONE
                tvBtn1.visibility = View.GONE
                tvBtn2.visibility = View.VISIBLE
                tvBtn3.visibility = View.VISIBLE
                vLien1.visibility = View.GONE
                vLien2.visibility = View.GONE
                vLien3.visibility = View.VISIBLE
                tvBtn3.text = judgeDataValid[0]
                tvBtn2.text = judgeDataValid[1]
            }
            3 -> {
                linearLayoutButton.visibility = View.VISIBLE
                flMore.visibility = View.GONE
                tvBtn1.visibility = View.VISIBLE
                tvBtn2.visibility = View.VISIBLE
                tvBtn3.visibility = View.VISIBLE
                vLien1.visibility = View.GONE
                vLien2.visibility = View.VISIBLE
                vLien3.visibility = View.VISIBLE
                tvBtn3.text = judgeDataValid[0]
                tvBtn2.text = judgeDataValid[1]
                tvBtn1.text = judgeDataValid[2]
            }
            else -> {
                // With four or more actions, tvBtn2 gets the first label, tvBtn1 the second, and
                // tvBtn3 is hidden. Example: labels A to E put A on tvBtn2, B on tvBtn1, and C, D,
                // E into the popup list.
                linearLayoutButton.visibility = View.VISIBLE
                flMore.visibility = View.VISIBLE
                tvBtn1.visibility = View.VISIBLE
                tvBtn2.visibility = View.VISIBLE
                tvBtn3.visibility = View.GONE
                vLien1.visibility = View.VISIBLE
                vLien2.visibility = View.VISIBLE
                vLien3.visibility = View.GONE
                val btn1 = judgeDataValid[1]
                val btn = judgeDataValid[0]
                tvBtn1.text = btn1
                tvBtn2.text = btn
                // Filtering by text keeps exactly the remaining labels, because each label string
                // can be added at most once in one bind.
                judgeDataValid.forEach {
                    if (it != btn1 && it != btn) {
                        all.add(BottomPopItem(it, it))
                    }
                }
            }
        }
        // One handler per bind is shared by the more button and all three buttons, so they all
        // receive this call's item.
        val helper = WorkOrderActionHandler(info)
        flMore.setOnClickListener(
            WorkOrderMoreClickListener(
                this@bindData,
                all,
                helper
            )
        )
        // Buttons get fixed indexes 0, 1 and 2 for tvBtn1, tvBtn2 and tvBtn3, which do not match
        // positions in judgeDataValid, where tvBtn3 holds the first label.
        tvBtn1.setOnClickListener(
            WorkOrderClickListener(
                0,
                this@bindData,
                helper
            )
        )
        tvBtn2.setOnClickListener(
            WorkOrderClickListener(
                1,
                this@bindData,
                helper
            )
        )
        tvBtn3.setOnClickListener(
            WorkOrderClickListener(
                2,
                this@bindData,
                helper
            )
        )
        // The footer listener uses index 3 and is built from the binder and the raw item, not from
        // the binding and the shared handler.
        footerLayout.setOnClickListener(WorkOrderClickListener(3, this@WorkOrderItemBinder, info))
    }

    /**
     * Wraps an already inflated view of the layout returned by getLayoutId.
     */
    override fun createBinding(itemView: View): ItemWorkOrderBinding {
        return ItemWorkOrderBinding.bind(itemView)
    }

    override fun getLayoutId(): Int = R.layout.item_work_order
}
