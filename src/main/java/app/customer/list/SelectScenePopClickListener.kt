/*
 * Shows the scene selection popup anchored to the clicked view, with the dismiss listener as its
 * callback, so the scene checkbox is unchecked when the popup closes.
 */
package app.customer.list

import android.view.View
import com.mitara.base.ext.showPopupView
import com.mitara.slms.popup.scene.SelectScenePop

/**
 * 选择场景
 */
class SelectScenePopClickListener(
    private val selectScenePop: SelectScenePop,
    private val sceneDismissListener: SceneDismissListener,
) : View.OnClickListener {

    override fun onClick(v: View) {
        selectScenePop.showPopupView(attachView = v, callback = sceneDismissListener)
    }
}
