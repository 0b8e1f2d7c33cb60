/*
 * Invoking it sends the view model's phone value and the captcha to the request's email captcha
 * check.
 */
package app.login.forget.sms

import com.mitara.slms.ui.login.forget.vm.CheckVerifyCodeViewModel

/**
 * 验证邮箱验证码的耗时任务
 */
class CheckEmailCaptchaCoroutine(
    private val model: CheckVerifyCodeViewModel,
    private val captcha: String
) {

    suspend operator fun invoke() = model.request.checkEmailCaptcha(model.phone, captcha)

}
