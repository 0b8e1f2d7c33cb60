/*
 * Unchecks the second filter checkbox whenever the popup this listener is attached to is
 * dismissed, so the checkbox stops showing that popup as open.
 */
package app.feedback.list.filter

import com.lxj.xpopup.interfaces.SimpleCallback as PopupShowListener
import com.lxj.xpopup.core.BasePopupView
import com.mitara.slms.ui.feedback.list.FeedBackListActivity

class TypePopupListener(val activity: FeedBackListActivity) : PopupShowListener() {
    override fun onDismiss(popupView: BasePopupView) {
        FeedBackListActivity.bindingOf(activity).secondCheckBox.isChecked = false
    }
}
