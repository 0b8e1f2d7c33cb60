/*
 * Lets the view model run the password change in a coroutine by passing both passwords straight to
 * its repository.
 */
package app.changepassword.repository

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.me.change.ChangePasswordViewModel

/**
 * 在协程中通过仓库修改密码
 */
suspend fun ChangePasswordViewModel.updatePasswordCoroutine(
    oldPassword: String,
    password: String
): ApiResponse<Any> {
    return repository.updatePassword(oldPassword, password)
}
