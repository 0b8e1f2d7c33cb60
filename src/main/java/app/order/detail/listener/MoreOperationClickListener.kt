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
        // Taps are matched by item name against the view model's items, so items sharing a name
        // all take the first matching branch; unmatched names do nothing.
        activity.showMoreMenu(
            anchorView = activity.bind.vMoreOperationPop,
            list = activity.viewModel.moreItems
        ) { iconButton: MoreIconButton, position: Int ->
            when (iconButton.name) {
                //费用清单
                activity.viewModel.costTotalItem.name -> {
                    // The order id is passed as it is, with no empty-string fallback.
                    val serviceOrderId = activity.viewModel.orderId
                    activity.startActivity(
                        Intent(
                            activity,
                            ServiceOrderCostTotalActivity::class.java
                        ).apply {
                            putExtra("serviceOrderId", serviceOrderId)
                        }
                    )
                }
                activity.viewModel.sendWorkOrderItem.name -> {
                    activity.startActivity(
                        activity.viewModel.buildSendWorkOrderIntent(activity)
                    )
                }
                activity.viewModel.endServiceItem.name -> {
                    activity.startActivity(activity.viewModel.buildEndServiceIntent(activity))
                }
                activity.viewModel.equipmentClearItem.name -> {
                    // Does nothing when there is no equipment info view or selector.
                    activity.equipmentInfoView?.choiceEquipmentView?.showSelector()
                }
                //维保记录
                activity.viewModel.equipmentRecordItem.name -> {
                    // Null ids become empty strings. Without an equipment view, an empty list is
                    // still sent and the screen still opens.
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
