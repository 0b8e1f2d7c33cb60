/*
 * Invoking it sends the view model's phone and password values with the new password to the
 * request's email reset.
 */
package app.login.forget.sms

import com.mitara.slms.ui.login.forget.vm.ForgetPasswordResetViewModel

/**
 * 通过邮箱重置密码的耗时任务
 */
class EmailResetPasswordCoroutine(private val model: ForgetPasswordResetViewModel, private val newPassword: String) {

    suspend operator fun invoke() = model.request.emailResetPassword(model.phone, model.password, newPassword)

}
