/*
 * Shows the scene selection popup with the clicked view, passing SceneDismissListener so the scene
 * checkbox is unchecked when the popup closes.
 */
package app.workorder.list.data

import android.view.View
import com.mitara.base.ext.showPopup
import com.mitara.slms.popup.scene.SelectScenePop

/**
 * 场景下拉 View.OnClickListener - 点击 SelectScenePop 显示
 */
internal class SceneClickListener(
    private val pop: SelectScenePop,
    private val listener: SceneDismissListener
) : View.OnClickListener {
    override fun onClick(view: View) {
        pop.showPopup(view, callback = listener)
    }
}
