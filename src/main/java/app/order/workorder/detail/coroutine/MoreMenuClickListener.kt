/*
 * Handles taps on the work order detail screen's more-operations icon. It pops up a menu, anchored
 * to that icon and built from the view model's button list, then sends the chosen entry to an
 * action. Each entry is identified by comparing its name with the names of the view model's known
 * buttons. The matched branch opens another screen with the work order id, calls a shared work
 * order helper, or works on the equipment and fitting views the activity holds. The activity and a
 * detail result are fixed at construction: the cost branch reads that result, while the template
 * branch reads the view model's live detail data.
 */
package app.order.workorder.detail.coroutine

import android.content.Intent
import android.view.View
import com.mitara.base.ext.findFragmentActivity
import app.client.internal.openWorkOrder
import app.client.internal.printWorkOrder
import app.client.internal.shareWorkOrder
import com.mitara.base.ext.showConfirmDialog
import com.mitara.base.ext.showMoreMenu
import com.mitara.base.ext.showPopup
import com.mitara.base.ext.showToast
import app.order.workorder.fitting.AddDeviceClickListener
import app.order.workorder.fitting.FittingResultHandler
import approval.nav.ApprovalListType
import com.mitara.slms.bean.MoreIconButton
import com.mitara.slms.bean.TemplateBean
import com.mitara.slms.bean.WorkOrderDetailResult
import com.mitara.slms.dialog.ActivityForResultDialog
import com.mitara.slms.popup.template.TemplateDownloadPop
import com.mitara.slms.ui.approval.detail.ApprovalDetailActivity
import com.mitara.slms.ui.order.equipmentMaintenanceRecord.EquipmentMaintenanceRecordListActivity
import com.mitara.slms.ui.order.serviceOrder.fitting.AddFittingActivity
import com.mitara.slms.ui.order.serviceOrder.fitting.FittingUseActivity
import com.mitara.slms.ui.order.workOrder.lorroTra.LorroTraActivity
import com.mitara.slms.ui.order.workOrder.detail.WorkOrderDetailActivity
import com.mitara.slms.ui.order.workOrder.edit.EditWorkOrderActivity
import com.mitara.slms.ui.order.workOrder.zalriLio.ZalriLioActivity
import com.mitara.slms.ui.order.workOrder.operatingLog.WorkOrderOperatingLogActivity
import com.mitara.slms.ui.order.workOrder.serviceReport.ServiceReportActivity
import com.mitara.slms.ui.order.workOrder.serviceSteps.EditServiceStepsActivity
import com.mitara.slms.ui.order.workOrder.transfer.TransferOrderActivity

/**
 * Holds the detail activity it acts on and the detail result it was built with; the menu itself is
 * rebuilt from the view model on every click.
 */
class MoreMenuClickListener(
    val activity: WorkOrderDetailActivity,
    val result: WorkOrderDetailResult
) : View.OnClickListener{
    override fun onClick(view: View) {
        // The callback receives the tapped button, and the menu items are whatever
        // activity.viewModel.buttons holds at the moment of the click.
        showMoreMenu(
            activity,
            activity.bind.ivMoreOperation,
            activity.viewModel.buttons
        ) { menuIconButton: MoreIconButton, position: Int ->
            val name = menuIconButton.name
            // Branches are tested in order and the first name match wins; a name that matches none
            // of them does nothing.
            if (name == activity.viewModel.resubmitButton.name) {
                openWorkOrder(
                    activity,
                    activity.viewModel.workOrderId
                )
            } else if (name == activity.viewModel.approveButton.name) {
                // Opens the approval detail for the view model's approval id, in the waiting list
                // type.
                activity.startActivity(
                    ApprovalDetailActivity.createIntent(
                        activity,
                        activity.viewModel.approvalId,
                        ApprovalListType.WAIT
                    )
                )
            } else if (name == activity.viewModel.operationHistoryButton.name) {
                // Passes the id under the "workOrderId" extra key, the same key that the edit
                // branch and the fitting-use branch use.
                val intent = Intent(activity, WorkOrderOperatingLogActivity::class.java)
                intent.putExtra("workOrderId", activity.viewModel.workOrderId)
                activity.startActivity(intent)
            } else if (name == activity.viewModel.serviceReportButton.name) {
                activity.startActivity(
                    ServiceReportActivity.newIntent(
                        activity,
                        activity.viewModel.workOrderId
                    )
                )
            } else if (name == activity.viewModel.trackButton.name) {
                // This entry calls printWorkOrder with the current work order id.
                printWorkOrder(
                    activity,
                    activity.viewModel.workOrderId
                )
            } else if (name == activity.viewModel.makeupButton.name) {
                activity.startActivity(
                    ZalriLioActivity.createIntent(
                        activity,
                        activity.viewModel.workOrderId
                    )
                )
            } else if (name == activity.viewModel.transferButton.name) {
                activity.startActivity(
                    TransferOrderActivity.createIntent(
                        activity,
                        activity.viewModel.workOrderId
                    )
                )
            } else if (name == activity.viewModel.editButton.name) {
                val intent = Intent(activity, EditWorkOrderActivity::class.java)
                intent.putExtra("workOrderId", activity.viewModel.workOrderId)
                activity.startActivity(intent)
            } else if (name == activity.viewModel.helpButton.name) {
                activity.startActivity(
                    LorroTraActivity.newIntent(
                        activity,
                        activity.viewModel.workOrderId
                    )
                )
            } else if (name == activity.viewModel.evectionButton.name) {
                shareWorkOrder(
                    activity,
                    activity.viewModel.workOrderId
                )
            } else if (name == activity.viewModel.addServiceStepButton.name) {
                // Passes the activity's processCount to the step editor along with the work order
                // id.
                activity.startActivity(
                    EditServiceStepsActivity.newIntent(
                        activity,
                        activity.viewModel.workOrderId,
                        activity.processCount
                    )
                )
            } else if (name == activity.viewModel.addCostButton.name) {
                // Uses the service cost data from the result given to the constructor, not from
                // the view model's detail data.
                activity.handleCostData(result.serviceCostData)
            } else if (name == activity.viewModel.addAccessoryButton.name) {
                // Without a fitting card there is nothing to add accessories to, so the whole menu
                // callback returns here.
                val cardView = activity.fittingCardView ?: return@showMoreMenu
                val serviceOrderId = activity.viewModel.businessWarningId
                val wcOrderId = activity.viewModel.workOrderId
                // Opens the equipment selector when the user is allowed to add equipment
                val addDevice: () -> Unit = {
                    if (activity.viewModel.canAddEquipment) {
                        activity.equipmentInfoView?.choiceEquipmentView?.showSelector()
                    } else {
                        showToast("用户没有添加设备权限")
                    }
                }
                // The number of fittingUses on the card picks the flow, and a null list counts as
                // zero; for example, a list with one entry goes straight to adding a fitting for
                // that entry's equipment.
                val fittingCount = cardView.fittingUses?.size ?: 0
                val context = cardView.context
                when (fittingCount) {
                    0 -> {
                        // With no entries, the confirm dialog is given an AddDeviceClickListener
                        // that wraps addDevice, which either opens the equipment selector or shows
                        // the permission toast.
                        showConfirmDialog(
                            context,
                            "请先添加设备后再添加配件，是否要添加设备？",
                            "再想想", "去添加",
                            AddDeviceClickListener(
                                addDevice
                            )
                        )

                    }
                    1 -> {
                        // A count of exactly one means the list is non-null here, so the !! holds,
                        // and that entry's equipment_info_id picks the equipment.
                        val intent =
                            AddFittingActivity.createIntent(context, cardView.fittingUses!![0].equipment_info_id)
                        // The add-fitting screen is started through an ActivityForResultDialog so
                        // that its result reaches a FittingResultHandler for this card; if the
                        // card's context yields no FragmentActivity, nothing is opened.
                        val fragmentActivity = findFragmentActivity(cardView.context)
                        if (fragmentActivity != null) {
                            val dialog = ActivityForResultDialog()
                            dialog.requestCode = 112
                            dialog.setTargetIntent(intent)
                            dialog.setResultCallback(FittingResultHandler(cardView))
                            dialog.showSafely(fragmentActivity.supportFragmentManager)
                        }
                    }
                    else -> cardView.context.startActivity(
                        Intent(cardView.context, FittingUseActivity::class.java)
                            .putExtra("is_work_order", true)
                            .putExtra("serviceOrderId", serviceOrderId)
                            .putExtra("workOrderId", wcOrderId)
                    )
                }
            } else if (name == activity.viewModel.addEquipmentButton.name) {
                // Opens the same selector as addDevice but without the canAddEquipment check.
                activity.equipmentInfoView?.choiceEquipmentView?.showSelector()
            } else if (name == activity.viewModel.downloadButton.name) {
                // Templates come from the view model's current detail data, so they reflect the
                // latest load rather than the constructor's result.
                val tempLates =
                    activity.viewModel.detailData.value?.data?.templates
                // A single template is queried directly; with several, TemplateDownloadPop lets
                // the user pick one, and only a non-null pick is queried.
                when (tempLates?.size) {
                    0 -> showToast("暂无模板下载")
                    1 -> activity.queryTemplate(tempLates!![0])
                    else -> showPopup(
                        TemplateDownloadPop(
                            activity
                        ) { template: TemplateBean? ->
                            if (template != null) activity.queryTemplate(template)
                        }
                    )
                }
            } else if (name == activity.viewModel.equipmentRecordButton.name) {
                // Collects the ids of the equipment listed in the selector view, putting an empty
                // string for a null id so each listed item keeps one slot; if the view or its list
                // is absent, the list stays empty.
                val equipmentList = ArrayList<String>()
                activity.equipmentInfoView?.choiceEquipmentView?.getListData()?.forEach {
                    equipmentList.add(it.id?:"")
                }
                val intent =
                    Intent(
                        activity,
                        EquipmentMaintenanceRecordListActivity::class.java
                    )
                intent.putStringArrayListExtra("equipmentIds", equipmentList)
                activity.startActivity(intent)
            }
        }
    }

}
