/*
 * Click handler for an account row: it passes the row's account and password to the popup's
 * onAccountSelected callback, if one is set, then dismisses the popup.
 */
package app.login.popup.account

import android.view.View
import com.mitara.slms.bean.PopLoginAccount
import com.mitara.slms.ui.login.popup.LoginAccountListPop.AccountItemBinder

class LoginAccountClickListener(
    private val popup: AccountItemBinder,
    private val account: PopLoginAccount
) : View.OnClickListener {

    override fun onClick(view: View) {
        popup.pop.onAccountSelected?.invoke(account.account, account.password)
        popup.pop.dismiss()
    }
}
