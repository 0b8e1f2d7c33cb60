/*
 * Popup callback that unchecks the login screen's account selector checkbox whenever the popup is
 * dismissed, keeping the toggle in step with the popup.
 */
package app.login.repository

import com.lxj.xpopup.interfaces.SimpleCallback as PopupShowListener
import com.lxj.xpopup.core.BasePopupView
import com.mitara.slms.ui.login.LoginActivity

class AccountSelectorDismissListener(
    private val activity: LoginActivity,
) : PopupShowListener() {
    override fun onDismiss(basePopupView: BasePopupView) {
        val accountSelector = activity.binding.cbSelectorAccount
        accountSelector.isChecked = false
    }
}
