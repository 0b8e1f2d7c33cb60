/*
 * Handles the company-switch response by first dismissing the fragment's popup whatever the
 * outcome. On success it saves the user info, reschedules token expiry, shows the refresh spinner
 * and reloads home data. On failure it shows the response message as a short toast.
 */
package app.home.coroutines

import androidx.lifecycle.Observer
import app.home.token.TokenExpiryManager
import app.user.session.UserInfoStore
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.UserInfo
import com.mitara.base.ext.showToast as shortToast
class UserInfoObserver(private val outer: CompanyPickerClickListener) : Observer<Any> {
    override fun onChanged(it: Any) {
        // Throws ClassCastException if the emitted value is not an ApiResponse.
        it as ApiResponse<*>
        outer.fragment.dismissPopupView()
        if (it.isSuccessful) {
            UserInfoStore.saveUserInfo(it.data as UserInfo)
            outer.fragment.binding.also { binding ->
                binding.swipeRefreshLayout.isRefreshing = true
                TokenExpiryManager.reschedule()
                outer.fragment.viewModel.updateInfo()
            }
        } else {
            shortToast(it.msg)
        }
    }
}
