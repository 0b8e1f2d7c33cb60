/*
 * Last step of the password reset chain. On success it logs in with the text from passwordInput4
 * and passwordInput2, and on failure it shows the server message.
 */
package user.msg.observer

import androidx.lifecycle.Observer
import com.mitara.base.ext.showToast
import com.mitara.slms.R
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.me.user.SetOriginalPasswordActivity

class LoginAfterPasswordObserver<T>(
    private val activity: SetOriginalPasswordActivity
) : Observer<T> {
    override fun onChanged(t: T) {
        t as ApiResponse<*>
        activity.dismissLoading()
        if (t.isSuccessful) {
            // The previous dialog was just dismissed, so a new one covers the login request.
            activity.showLoading(activity.getString(R.string.share_loading))
            activity.loginViewModel.login(
                activity.binding.passwordInput4.inputText,
                activity.binding.passwordInput2.inputText,
            )
        } else {
            showToast(t.msg)
        }
    }
}
