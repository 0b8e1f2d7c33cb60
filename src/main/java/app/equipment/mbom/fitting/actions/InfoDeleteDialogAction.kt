/*
 * Shows a confirmation dialog on the info activity. Deletion starts only from its confirm click,
 * an InfoDeleteConfirmAction built from this action.
 */
package app.equipment.mbom.fitting.actions

import android.view.View
import com.mitara.base.ext.showMessageDialog
import com.mitara.slms.ui.equipment.mbom.EquipmentMbomInfoActivity

/**
 * MBOM 详情删除点击动作，负责弹出删除确认对话框。
 */
class InfoDeleteDialogAction(val activity: EquipmentMbomInfoActivity) : (View) -> Unit {

    override fun invoke(v: View) {
        activity.showMessageDialog("是否确认删除?", confirmClick = InfoDeleteConfirmAction(this))
    }
}
