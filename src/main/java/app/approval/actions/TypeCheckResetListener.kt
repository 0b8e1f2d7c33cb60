/*
 * Popup callback that unchecks the fragment's type checkbox once the popup is dismissed, so it
 * does not stay checked after the popup closes.
 */
package app.approval.actions

import com.lxj.xpopup.interfaces.SimpleCallback as PopupShowListener
import com.lxj.xpopup.core.BasePopupView
import com.mitara.slms.ui.approval.list.ApprovalListFragment

class TypeCheckResetListener(private val fragment: ApprovalListFragment) : PopupShowListener() {
    override fun onDismiss(view: BasePopupView) {
        val thirdCheckBoxRef = fragment.binding.checkboxType
        val checkedBo = false
        thirdCheckBoxRef.setChecked(checkedBo)
    }
}
