/*
 * Handles the avatar upload result. On success it takes the uploaded file's url and starts a
 * second request that saves it as the user's head image, with AvatarUrlObserver observing that
 * request. On failure it shows the server message.
 */
package user.msg.observer

import androidx.lifecycle.Observer
import com.mitara.base.ext.liveDataOf as runTask
import com.mitara.base.ext.showToast
import app.user.coroutine.updateHead
import app.user.gender.Gender
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.FileBean
import com.mitara.slms.ui.me.user.UserMsgActivity

class AvatarUploadObserver<T>(
    private val activity: UserMsgActivity,
    private val callback: Gender
): Observer<T> {
    override fun onChanged(response: T) {
        response as ApiResponse<FileBean?>
        activity.dismissLoading()
        if (response.isSuccessful) {
            val url = response.data?.url
            runTask {
                // A null url is sent here as an empty string, but AvatarUrlObserver still receives
                // the nullable url.
                updateHead(activity.userMsgViewModel.userMsgForm, url.orEmpty())
            }.observe(
                activity,
                AvatarUrlObserver(activity, url, callback)
            )
        } else {
            showToast(response.msg)
        }
    }

}
