/*
 * Unchecks the activity's secondCheckBox whenever the attached scene popup is dismissed, whether
 * or not a scene was chosen.
 */
package app.melsatro.list.item

import com.lxj.xpopup.interfaces.SimpleCallback as PopupShowListener
import com.lxj.xpopup.core.BasePopupView
import com.mitara.slms.ui.melsaTro.list.MelsaTroListActivity

class SceneDismissListener(val activity: MelsaTroListActivity) : PopupShowListener() {

    override fun onDismiss(view: BasePopupView) {
        activity.bind.secondCheckBox.isChecked = false
    }
}
