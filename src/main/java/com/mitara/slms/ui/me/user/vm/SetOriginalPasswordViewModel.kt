/*
 * View model whose only member is a ForgetRepository created together with it.
 */
package com.mitara.slms.ui.me.user.vm

import app.forget.repository.ForgetRepository
import com.mitara.slms.base.vm.BaseViewModel

class SetOriginalPasswordViewModel : BaseViewModel() {

    val originalPasswordForm = ForgetRepository()
}
