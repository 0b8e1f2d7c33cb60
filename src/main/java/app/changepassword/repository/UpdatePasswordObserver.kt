/*
 * Handles each change-password result once the loading indicator is hidden. On success it loads
 * the modify_success text and passes it, with the main activity class and 7, to requestReLogin. On
 * failure it shows a toast instead.
 */
package app.changepassword.repository

import android.content.res.Resources
import androidx.lifecycle.Observer
import app.main.MainActivityNavigator
import com.mitara.slms.R
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.me.change.ChangePasswordActivity
import com.mitara.base.ext.CommonUtils as EzTokenHolder
import app.main.requestReLogin as restartToOtherActivity
import com.mitara.base.ext.showToast

/**
 * 修改密码结果的观察者
 */
class UpdatePasswordObserver(private val activity: ChangePasswordActivity) : Observer<ApiResponse<Any>> {
    override fun onChanged(t: ApiResponse<Any>) {
        activity.dismissLoading()
        // A null result throws here instead of being ignored.
        val response = t!!
        if (response.isSuccessful) {
            // 资源不存在时退回为资源 id 的文本
            val message = try {
                EzTokenHolder.getContext().getString(R.string.modify_success)
            } catch (e: Resources.NotFoundException) {
                e.printStackTrace()
                R.string.modify_success.toString()
            }
            restartToOtherActivity(MainActivityNavigator.mainClass, 7, message)
        } else {
            // Uses the network-error text when the server sent no message.
            showToast(response.msg ?: activity.getString(R.string.request_network_error))
        }
    }
}
