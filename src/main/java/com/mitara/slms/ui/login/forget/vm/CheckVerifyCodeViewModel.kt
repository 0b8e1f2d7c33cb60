package com.mitara.slms.ui.login.forget.vm

import app.forget.repository.ForgetRepository
import com.mitara.slms.base.vm.BaseViewModel

class CheckVerifyCodeViewModel : BaseViewModel() {
    var verifyCode: String? = null
    var phone: String? = null

    val request: ForgetRepository = ForgetRepository()

    /**
     * Declared nullable though it starts at zero, so readers must handle null.
     */
    var countdown: Int? = 0
}
