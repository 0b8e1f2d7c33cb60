/*
 * On success of the first password request, it sends resetPassword with the form and three
 * password fields. LoginAfterPasswordObserver then handles that result, so a successful reset
 * leads straight to login. On failure it shows the server message.
 */
package user.msg.observer

import androidx.lifecycle.Observer
import com.mitara.base.ext.liveDataOf as runTask
import com.mitara.base.ext.showToast
import app.user.coroutine.resetPassword
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.me.user.SetOriginalPasswordActivity

class OriginalPasswordObserver<T>(
    private val activity: SetOriginalPasswordActivity
): Observer<T> {
    override fun onChanged(t: T) {
        t as ApiResponse<*>
        activity.dismissLoading()
        if (t.isSuccessful) {
            // Read from passwordInput2, the same field LoginAfterPasswordObserver later sends as
            // the login password.
            val password = activity.binding.passwordInput2.inputText
            activity.showLoading()
            val viewModel = activity.viewModel
            runTask {
                resetPassword(
                    viewModel.originalPasswordForm,
                    activity.binding.passwordInput4.inputText,
                    activity.binding.passwordInput1.inputText,
                    password,
                )
            }.observe(activity, LoginAfterPasswordObserver(activity))
        } else {
            showToast(t.msg)
        }
    }
}
