/*
 * Wraps a password change as LiveData: updatePassword runs updatePasswordCoroutine with the old
 * and new password inside requestLiveData, so the caller observes the result.
 */
package com.mitara.slms.ui.me.change

import app.changepassword.repository.ChangePasswordRepository
import app.changepassword.repository.updatePasswordCoroutine
import com.mitara.base.ext.requestLiveData
import app.user.session.UserInfoStore
import com.mitara.slms.base.vm.BaseViewModel

class ChangePasswordViewModel : BaseViewModel() {

    init {
        UserInfoStore.getUserInfo()
    }

    val repository = ChangePasswordRepository()

    fun updatePassword(oldPassword: String, password: String) =
        requestLiveData { updatePasswordCoroutine(oldPassword, password) }

}
