/*
 * Turns the result of an app-update check into UI: a failed response shows its message as a toast,
 * an outdated version opens a version-update popup, and an up-to-date version toasts the message
 * given to the constructor.
 */
package com.mitara.slms.popup.updateApp

import android.content.Context
import androidx.lifecycle.Observer
import com.mitara.base.ext.toast
import com.lxj.xpopup.XPopup
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.AppUpdateInfo

open class CheckAppUpdateObserver(
        val context: Context,
        val message: String? = null
) : Observer<ApiResponse<AppUpdateInfo>> {
    override fun onChanged(response: ApiResponse<AppUpdateInfo>) {
        if (!response.isSuccessful) {
            toast(response.msg)
            return
        }
        // A successful response whose data is null does nothing.
        response.data?.run {
            if (!latest) {
                // A necessary update makes the popup ignore back presses and outside touches.
                XPopup.Builder(context)
                        .dismissOnBackPressed(!is_necessary)
                        .dismissOnTouchOutside(!is_necessary)
                        .asCustom(VersionUpdatePopup(context, this))
                        .show()
            } else {
                toast(message)
            }
        }
    }
}
