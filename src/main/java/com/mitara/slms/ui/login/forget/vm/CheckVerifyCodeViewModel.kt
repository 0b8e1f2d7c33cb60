package com.mitara.slms.ui.login.forget.vm

import app.forget.repository.ForgetRepository
import app.login.forget.sms.CheckEmailCaptchaCoroutine
import app.login.forget.sms.CheckPhoneCaptchaCoroutine
import app.login.forget.sms.ObtainEmailCodeCoroutine
import app.login.forget.sms.ObtainPhoneCodeCoroutine
import com.mitara.base.ext.requestLiveData
import com.mitara.slms.base.vm.BaseViewModel

class CheckVerifyCodeViewModel : BaseViewModel() {
    var verifyCode: String? = null
    var phone: String? = null

    val request: ForgetRepository = ForgetRepository()

    /**
     * Declared nullable though it starts at zero, so readers must handle null.
     */
    var countdown: Int? = 0

    /** Sends a new code to the phone or the mail box in phone. */
    fun obtainPhoneCode() = requestLiveData { ObtainPhoneCodeCoroutine(this)() }

    fun obtainEmailCode() = requestLiveData { ObtainEmailCodeCoroutine(this)() }

    /** Checks the typed code against the one sent to the phone or the mail box. */
    fun checkPhoneCaptcha(captcha: String) = requestLiveData { CheckPhoneCaptchaCoroutine(this, captcha)() }

    fun checkEmailCaptcha(captcha: String) = requestLiveData { CheckEmailCaptchaCoroutine(this, captcha)() }
}
