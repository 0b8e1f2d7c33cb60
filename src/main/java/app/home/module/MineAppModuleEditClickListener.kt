/*
 * On click, resolves the card's host activity, lets the caller fill a fresh selection state
 * through builderAction, and then shows an edit dialog seeded with that state on the activity's
 * fragment manager.
 */
package app.home.module

import android.view.View
import com.mitara.base.ext.findFragmentActivity as orActivity
import com.mitara.slms.ui.home.dialog.EditMineAppModuleDialog
import com.mitara.slms.ui.home.widget.HomeMineAppModuleCardView

/**
 * 编辑我的应用点击监听
 * 需求: 1. 点击后弹出编辑我的应用面板
 */
class MineAppModuleEditClickListener(
    val cardView: HomeMineAppModuleCardView,
    val builderAction: (EditMineAppModuleDialog.SelectionState) -> Unit
) : View.OnClickListener {

    override fun onClick(view: View) {
        // If the card's context yields no activity, the click is ignored and no dialog is shown.
        val activity = cardView.context.orActivity ?: return
        val builder = EditMineAppModuleDialog.SelectionState()
        builderAction.invoke(builder)
        val dialog = EditMineAppModuleDialog()
        dialog.defaultSelection = builder
        dialog.showSafely(activity.supportFragmentManager)
    }
}
