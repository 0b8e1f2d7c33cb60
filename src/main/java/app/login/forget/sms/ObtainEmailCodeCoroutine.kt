/*
 * Invoking it requests an email code for the view model's phone value.
 */
package app.login.forget.sms

import com.mitara.slms.ui.login.forget.vm.CheckVerifyCodeViewModel

/**
 * 获取邮箱验证码的耗时任务
 */
class ObtainEmailCodeCoroutine(private val model: CheckVerifyCodeViewModel) {

    suspend operator fun invoke() = model.request.obtainEmailCode(model.phone)

}
