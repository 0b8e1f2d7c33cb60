package com.mitara.slms.ui.login.forget.vm

import app.forget.repository.ForgetRepository
import com.mitara.slms.base.vm.BaseViewModel

class ForgetPasswordResetViewModel : BaseViewModel() {
    var phone: String? = null
    var password: String? = null
    /**
     * Stays null until assigned; no default type is chosen here.
     */
    var type: Int? = null

    val request: ForgetRepository = ForgetRepository()
}
