/*
 * A view model holding a ForgetRepository and an observable verify mode that starts as
 * VerifyMode.Phone.
 */
package com.mitara.slms.ui.login.forget.vm

import androidx.lifecycle.MutableLiveData
import app.login.forget.sms.VerifyMode
import app.forget.repository.ForgetRepository
import com.mitara.slms.base.vm.BaseViewModel

class ForgetPasswordViewModel : BaseViewModel() {
    val request: ForgetRepository = ForgetRepository()
    val accountType = MutableLiveData(VerifyMode.Phone)
    /**
     * Same object as accountType.
     */
    val accountTypeLive: MutableLiveData<VerifyMode> = accountType
}
