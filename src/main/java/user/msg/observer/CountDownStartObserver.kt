package user.msg.observer

import androidx.lifecycle.Observer
import com.mitara.base.ext.showToast
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.me.user.SetOriginalPasswordActivity

/**
 * On success this starts the activity's countdown timer. On failure it only toasts the server
 * message.
 */
class CountDownStartObserver<T>(
    private val activity: SetOriginalPasswordActivity.CountDownListener
): Observer<T> {
    override fun onChanged(t: T) {
        t as ApiResponse<Any?>
        activity.outer.dismissLoading()
        if (t.isSuccessful()) {
            activity.outer.startCountDown.start()
        } else {
            showToast(t.msg)
        }
    }
}
