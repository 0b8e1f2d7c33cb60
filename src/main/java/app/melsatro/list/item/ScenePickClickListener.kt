/*
 * Shows the SelectScenePop for the clicked view with the dismiss listener, which unchecks
 * secondCheckBox on close.
 */
package app.melsatro.list.item

import android.view.View
import com.mitara.base.ext.showPopup
import com.mitara.slms.popup.scene.SelectScenePop

class ScenePickClickListener(val pop: SelectScenePop, val dismissListener: SceneDismissListener) : View.OnClickListener {
    override fun onClick(view: View) {
        pop.showPopup(view = view, callback = dismissListener)
    }
}
