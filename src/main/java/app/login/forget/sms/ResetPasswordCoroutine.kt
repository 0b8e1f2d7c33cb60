package app.login.forget.sms

import com.mitara.slms.ui.login.forget.vm.ForgetPasswordResetViewModel

/**
 * 通过手机重置密码的耗时任务
 * @param model ForgetPasswordResetViewModel
 * @param newPassword String 新密码
 */
class ResetPasswordCoroutine(private val model: ForgetPasswordResetViewModel, private val newPassword: String) {

    /**
     * The argument order is phone, then model.password, then the new password. Swapping the two
     * passwords would send each in the other's place.
     */
    suspend operator fun invoke() = model.request.resetPassword(model.phone, model.password, newPassword)

}
