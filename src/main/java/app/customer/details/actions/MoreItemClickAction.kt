/*
 * Handles taps in the customer details "more" menu by matching the tapped item's text against the
 * view model's menu items, then opening the matching screen for the current customer. Most
 * branches build an intent from the view model's customerId or customerInfo and start an activity
 * directly. The service-order branch first asks for a service type in a centred popup. The delete
 * branch shows a warning dialog whose confirm step runs DeleteCustomerClickAction. An item whose
 * text matches no branch does nothing.
 */
package app.customer.details.actions

import android.content.Intent
import android.text.SpannableStringBuilder
import android.view.View
import com.mitara.base.ext.resColor
import com.mitara.base.ext.showConfirmDialog
import com.mitara.base.ext.showPopup
import app.servicetype.select.FlagSetterAction
import com.mitara.base.ext.colorText
import com.mitara.slms.R
import com.mitara.slms.bean.MoreItem
import com.mitara.slms.popup.serviceType.SelectServiceTypePopupView
import com.mitara.slms.ui.melsaTro.add.AddMelsaTroActivity
import com.mitara.slms.ui.customer.add.AddCustomerActivity
import com.mitara.slms.ui.customer.billing.NewBillingActivity
import com.mitara.slms.ui.customer.details.CustomerDetailsActivity
import com.mitara.slms.ui.equipment.add.AddEquipmentActivity
import com.mitara.slms.ui.order.serviceOrder.submit.SubmitServiceOrderActivity
import java.io.Serializable
import com.lxj.xpopup.enums.PopupType

/**
 * 更多菜单项点击处理
 */
class MoreItemClickAction(
    val context: CustomerDetailsActivity,
) : (View, MoreItem, Int) -> Unit {
    override fun invoke(view: View, item: MoreItem, position: Int) {
        val activity = context
        // Branches compare labels, not item identity, so two items sharing a label would both go
        // to the first matching branch.
        when (item.text) {
            // 编辑客户
            activity.viewModel.editItem.text -> with(activity.viewModel) {
                // The admin account and password are passed as null when customerInfo is null.
                activity.startActivity(
                    AddCustomerActivity.createIntent(
                        activity,
                        customerId,
                        customerInfo?.admin_account,
                        customerInfo?.admin_password
                    )
                )
            }
            // 开具发票
            activity.viewModel.invoiceItem.text -> {
                val customerId = activity.viewModel.customerId
                val intent = Intent(activity, NewBillingActivity::class.java)
                intent.putExtra("customerId", customerId)
                // Casting null to Serializable picks the Serializable overload of putExtra, so the
                // key is present with a null value.
                intent.putExtra("data", null as Serializable?)
                activity.startActivity(intent)
            }
            // 提交服务工单
            activity.viewModel.serviceReportItem.text -> {
                val intent = SubmitServiceOrderActivity.createIntent(
                    activity,
                    customerId = activity.viewModel.customerId
                )
                // 选择服务类型后进入提交服务工单页面
                val popup = SelectServiceTypePopupView(activity).apply {
                    // The intent is built once before the popup; each selection adds the chosen
                    // type as the serviceType extra and then starts the screen.
                    setOnSelectListener { result ->
                        intent.putExtra("serviceType", result)
                        activity.startActivity(intent)
                    }
                }
                popup.showPopup(null, PopupType.Center, builder = FlagSetterAction)
            }
            // 新增销售商机
            activity.viewModel.addBusinessItem.text -> with(activity.viewModel) {
                activity.startActivity(
                    AddMelsaTroActivity.newIntent(
                        activity,
                        customerId = customerId,
                        customerName = customerInfo?.name
                    )
                )
            }
            // 新增客户设备
            activity.viewModel.addEquipmentItem.text -> {
                activity.startActivity(
                    AddEquipmentActivity.createIntent(activity, info = activity.viewModel.customerInfo)
                )
            }
            // 删除客户
            activity.viewModel.deleteItem.text -> {
                // The warning is three coloured spans joined into one message, and onConfirm
                // receives a new DeleteCustomerClickAction bound to this activity.
                activity.showConfirmDialog(
                    SpannableStringBuilder()
                        .append("删除客户后，".colorText(resColor(R.color.color333333)))
                        .append(
                            "将影响关于此客户的售后服务、设备、商机、计划、知识库等功能的正常使用，"
                                .colorText(resColor(2131034251))
                        )
                        .append("请谨慎操作！".colorText(resColor(R.color.color333333))),
                    onConfirm = DeleteCustomerClickAction(activity)
                )
            }
        }
    }
}
