/*
 * Invoking it requests a phone code for the view model's phone value.
 */
package app.login.forget.sms

import com.mitara.slms.ui.login.forget.vm.CheckVerifyCodeViewModel

/**
 * 获取手机验证码的耗时任务
 */
class ObtainPhoneCodeCoroutine(private val model: CheckVerifyCodeViewModel) {
    suspend operator fun invoke() = model.request.obtainCode(model.phone)
}
