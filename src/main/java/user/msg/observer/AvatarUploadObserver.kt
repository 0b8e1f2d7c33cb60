package user.msg.observer

import androidx.lifecycle.Observer
import com.mitara.base.ext.liveDataOf as runTask
import com.mitara.base.ext.showToast
import app.user.coroutine.UpdateHeadTask
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.FileBean
import com.mitara.slms.ui.me.user.UserMsgActivity.PickListener.UploadCallback

/**
 * Chains the avatar flow. A successful upload yields a URL, UpdateHeadTask saves it, and
 * AvatarUrlObserver then shows and stores it.
 */
class AvatarUploadObserver<T>(
    private val outer: UploadCallback
): Observer<T> {
    override fun onChanged(response: T) {
        response as ApiResponse<FileBean?>
        val activity= outer.pickListener.activity
        activity.dismissLoading()
        if (response.isSuccessful()) {
            val activity= outer.pickListener.activity
            val callback=outer.pickListener.callback
            // The URL is null when the response has no data, and it is still passed on as is.
            val url = response.data?.url
            runTask(
                task = UpdateHeadTask(activity.userMsgViewModel, url)
            ).observe(
                activity,
                AvatarUrlObserver(activity, url, callback)
            )
        } else {
            showToast(response.msg)
        }
    }

}
