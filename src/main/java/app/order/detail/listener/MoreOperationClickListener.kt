/*
 * Shows the detail screen's overflow menu anchored to the header image and handles the picked
 * entry by comparing its name with the view model's known buttons. A matching entry starts another
 * screen or opens the equipment selector, and a name matching none of them does nothing. Because
 * the when takes the first match, two buttons sharing a name would both run the earlier branch.
 */
package app.order.detail.listener

import android.content.Intent
import android.view.View
import com.mitara.base.ext.showMoreMenu
import com.mitara.slms.bean.MoreIconButton
import com.mitara.slms.ui.order.equipmentMaintenanceRecord.EquipmentMaintenanceRecordListActivity
import com.mitara.slms.ui.order.serviceOrder.cost.ServiceOrderCostTotalActivity
import com.mitara.slms.ui.order.serviceOrder.detail.ServiceOrderDetailActivity

class MoreOperationClickListener(private val activity: ServiceOrderDetailActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        activity.showMoreMenu(
            anchorView = activity.bind.imageView,
            list = activity.viewModel.moreButtons
        ) { iconButton: MoreIconButton, position: Int ->
            when (iconButton.name) {
                //费用清单
                activity.viewModel.feeButton.name -> {
                    // The id is read when the entry is picked, not when the listener is made, and
                    // may be null.
                    val serviceOrderId = activity.viewModel.serviceOrderId
                    activity.startActivity(
                        Intent(
                            activity,
                            ServiceOrderCostTotalActivity::class.java
                        ).apply {
                            putExtra("serviceOrderId", serviceOrderId)
                        }
                    )
                }
                activity.viewModel.quoteButton.name -> {
                    activity.startActivity(
                        activity.viewModel.createContractIntent(activity)
                    )
                }
                activity.viewModel.accessoryButton.name -> {
                    activity.startActivity(activity.viewModel.createFittingUseIntent(activity))
                }
                activity.viewModel.equipmentButton.name -> {
                    // If the equipment view has not been created, the safe calls make this entry
                    // do nothing.
                    activity.equipmentInfoView?.choiceEquipmentView?.showSelector()
                }
                //维保记录
                activity.viewModel.maintenanceButton.name -> {
                    // Ids come from the equipment view's current list, and a null id is stored as
                    // an empty string. If the view is absent, an empty list is sent.
                    val equipmentId = arrayListOf<String>()
                    activity.equipmentInfoView?.choiceEquipmentView?.getListData()?.forEach {
                        equipmentId.add(it.id.orEmpty())
                    }
                    activity.startActivity(
                        Intent(
                            activity,
                            EquipmentMaintenanceRecordListActivity::class.java
                        ).apply {
                            putStringArrayListExtra("equipmentIds", equipmentId)
                        }
                    )
                }
            }
        }
    }
}
