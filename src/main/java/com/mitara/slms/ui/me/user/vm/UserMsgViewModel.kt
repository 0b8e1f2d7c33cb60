/*
 * Holds a UserMsgRepository and the stored user info.
 */
package com.mitara.slms.ui.me.user.vm

import user.msg.repository.UserMsgRepository
import app.user.session.UserInfoStore
import com.mitara.slms.base.vm.BaseViewModel

class UserMsgViewModel : BaseViewModel() {

    val userMsgForm = UserMsgRepository()

    /**
     * Read once, when the view model is built.
     */
    val userInfo = UserInfoStore.getUserInfo()
}
