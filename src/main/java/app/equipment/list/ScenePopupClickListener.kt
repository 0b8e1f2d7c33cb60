/*
 * Opens the scene popup anchored to the clicked view and hands it ScenePopupCloseListener, so
 * closing the popup unchecks the scene checkbox.
 */
package app.equipment.list

import android.view.View
import com.mitara.slms.popup.scene.SelectScenePop
import com.mitara.base.ext.showPopup

class ScenePopupClickListener(
    val popup: SelectScenePop,
    val dismissListener: ScenePopupCloseListener
) : View.OnClickListener {

    override fun onClick(v: View) {
        popup.showPopup(view = v, callback = dismissListener)
    }

}
