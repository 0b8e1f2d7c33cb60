/*
 * On every click, shows the scene popup anchored to the clicked view, with owner passed as its
 * callback.
 */
package app.branelix.customform.list.handlers

import android.view.View
import com.mitara.base.ext.showPopup
import com.mitara.slms.popup.scene.SelectScenePop

internal class SelectSceneClickListener(
    private val pop: SelectScenePop,
    private val owner: ScenePopupDismissListener
) : View.OnClickListener {
    override fun onClick(view: View) {
        pop.showPopup(view, callback = owner)
    }
}
