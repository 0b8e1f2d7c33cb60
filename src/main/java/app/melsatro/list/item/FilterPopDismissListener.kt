/*
 * Popup callback that unchecks the list screen's third checkbox when the filter popup is
 * dismissed, so the checkbox does not stay checked after the popup closes.
 */
package app.melsatro.list.item

import com.lxj.xpopup.interfaces.SimpleCallback as PopupShowListener
import com.lxj.xpopup.core.BasePopupView
import com.mitara.slms.ui.melsaTro.list.MelsaTroListActivity

class FilterPopDismissListener(private val activity: MelsaTroListActivity) : PopupShowListener() {
    override fun onDismiss(popupView: BasePopupView) {
        activity.bind.thirdCheckBox.apply {
            isChecked = false
        }
    }
}
