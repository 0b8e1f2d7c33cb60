/*
 * Dispatches taps on the activity's more menu by comparing the tapped item's text with the view
 * model's edit and delete entries. Edit opens AddRenriLiaActivity, and delete asks for
 * confirmation first.
 */
package app.renrilia.monitor

import android.content.Intent
import android.view.View
import com.mitara.base.ext.showConfirmDialog as toTips
import com.mitara.slms.ui.renriLia.MonitoringActivity
import com.mitara.slms.bean.MoreItem
import com.mitara.slms.ui.renriLia.add.AddRenriLiaActivity

class MoreItemClickHandler(
    private val activity: MonitoringActivity
) : Function3<View, MoreItem, Int, Unit> {

    override fun invoke(view: View, item: MoreItem, position: Int) {
        // Matching is by text alone, and an item matching neither entry does nothing. If both
        // entries had equal text, the edit branch would win, because when takes the first match.
        when (item.text) {
            activity.viewModel.editItem.text -> {
                val viewModel = activity.viewModel
                val intent = Intent(activity, AddRenriLiaActivity::class.java)
                intent.putExtra("mId", viewModel.selectedItem?.id)
                intent.putExtra("equipmentInfo", viewModel.equipmentInfo)
                activity.startActivity(intent)
                // Finishing here removes the monitoring screen from the back stack once the edit
                // screen opens.
                activity.finish()
            }

            activity.viewModel.deleteItem.text -> {
                // Deletion starts only when the user confirms, through DeleteVideoClickHandler.
                activity.toTips(
                    "监控视频删除后将不可恢复，是否继续删除？",
                    cancel = "再想想",
                    confirm = "删除",
                    onConfirm = DeleteVideoClickHandler(activity),
                )
            }
        }
    }

}
