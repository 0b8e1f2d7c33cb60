package com.mitara.slms.ui.me.change

import app.changepassword.repository.ChangePasswordRepository
import app.user.session.UserInfoStore
import com.mitara.slms.base.vm.BaseViewModel

class ChangePasswordViewModel : BaseViewModel() {

    init {
        UserInfoStore.getUserInfo()
    }

    val repository = ChangePasswordRepository()

}
