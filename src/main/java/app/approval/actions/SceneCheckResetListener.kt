/*
 * Popup callback that unchecks the fragment's scenes checkbox when the popup is dismissed, so the
 * checkbox does not stay checked after it closes.
 */
package app.approval.actions

import com.lxj.xpopup.interfaces.SimpleCallback as PopupShowListener
import com.lxj.xpopup.core.BasePopupView
import com.mitara.slms.ui.approval.list.ApprovalListFragment

class SceneCheckResetListener(private val fragment: ApprovalListFragment) : PopupShowListener() {
    override fun onDismiss(view: BasePopupView) {
        val firstCheckBoxRef = fragment.binding.checkboxScenes
        val setCheckedResult = false
        firstCheckBoxRef.setChecked(setCheckedResult)
    }
}
