/*
 * Starts the password screen's captcha countdown once the code request succeeds, and otherwise
 * shows the server message.
 */
package user.msg.observer

import androidx.lifecycle.Observer
import com.mitara.base.ext.showToast
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.me.user.SetOriginalPasswordActivity

class CountDownStartObserver<T>(
    private val activity: SetOriginalPasswordActivity
): Observer<T> {
    override fun onChanged(t: T) {
        t as ApiResponse<Any?>
        activity.dismissLoading()
        if (t.isSuccessful) {
            // When captchaTimer is null, no countdown starts.
            activity.captchaTimer?.start()
        } else {
            showToast(t.msg)
        }
    }
}
