/*
 * Invoking it sends the view model's phone value and the captcha to the request's captcha check.
 */
package app.login.forget.sms

import com.mitara.slms.ui.login.forget.vm.CheckVerifyCodeViewModel

/**
 * 验证手机验证码的耗时任务
 */
class CheckPhoneCaptchaCoroutine(
    private val model: CheckVerifyCodeViewModel,
    private val captcha: String
) {

    suspend operator fun invoke() = model.request.checkCaptcha(model.phone, captcha)

}
