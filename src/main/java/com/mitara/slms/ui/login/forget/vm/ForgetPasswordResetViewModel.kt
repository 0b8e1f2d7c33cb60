package com.mitara.slms.ui.login.forget.vm

import app.forget.repository.ForgetRepository
import app.login.forget.sms.EmailResetPasswordCoroutine
import app.login.forget.sms.ResetPasswordCoroutine
import com.mitara.base.ext.requestLiveData
import com.mitara.slms.base.vm.BaseViewModel

class ForgetPasswordResetViewModel : BaseViewModel() {
    var phone: String? = null
    var password: String? = null
    /**
     * Stays null until assigned; no default type is chosen here.
     */
    var type: Int? = null

    val request: ForgetRepository = ForgetRepository()

    /** Resets the password of the phone account with the checked code (mode 0). */
    fun resetPass(newPassword: String?) = requestLiveData { ResetPasswordCoroutine(this, newPassword.orEmpty())() }

    /** Resets the password of the mail account with the checked code (mode 1). */
    fun phoneChangePwd(newPassword: String?) = requestLiveData { EmailResetPasswordCoroutine(this, newPassword.orEmpty())() }
}
