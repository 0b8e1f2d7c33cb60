/*
 * A function object that writes the given account and password into the login screen's two text
 * fields.
 */
package app.login.repository

import com.mitara.slms.ui.login.LoginActivity

class FillAccountPasswordAction(
    private val activity: LoginActivity,
) : (String?, String?) -> Unit {
    override fun invoke(account: String?, password: String?) {
        activity.binding.etAccount.setText(account)
        activity.binding.etPassword.setText(password)
    }
}
