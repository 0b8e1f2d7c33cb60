/*
 * Unchecks the activity's checkBox whenever the attached popup is dismissed, whether or not a
 * choice was made.
 */
package app.melsatro.list.item

import com.lxj.xpopup.interfaces.SimpleCallback as PopupShowListener
import com.lxj.xpopup.core.BasePopupView
import com.mitara.slms.ui.melsaTro.list.MelsaTroListActivity

class PersonDismissListener(val activity: MelsaTroListActivity) : PopupShowListener() {

    override fun onDismiss(view: BasePopupView) {
        activity.bind.checkBox.isChecked = false
    }
}
