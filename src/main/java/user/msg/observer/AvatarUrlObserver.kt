/*
 * Handles the result of saving the avatar url. On success it loads the url into the profile
 * picture at 60dp, with the gender's head image as placeholder, and saves the updated user info
 * through UserInfoStore. On failure it shows the server message.
 */
package user.msg.observer

import androidx.lifecycle.Observer
import com.mitara.base.ext.dp
import com.mitara.base.ext.showToast
import com.mitara.base.ext.load
import app.user.gender.Gender
import app.user.session.UserInfoStore
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.me.user.UserMsgActivity

class AvatarUrlObserver<T>(
    private val activity: UserMsgActivity,
    private val url: String?,
    private val callback: Gender
) : Observer<T> {
    override fun onChanged(response: T) {
        response as ApiResponse<Any?>
        activity.dismissLoading()
        if (response.isSuccessful) {
            activity.viewBinding.ivPicture.load(
                url,
                placeholder = callback.head,
                size = 60.dp
            )
            val userInfo = activity.userMsgViewModel.userInfo
            // The url comes from the upload step, and this response's data is never read.
            userInfo?.avatar = url
            UserInfoStore.saveUserInfo(activity.userMsgViewModel.userInfo)
        } else {
            showToast(response.msg)
        }
    }
}
