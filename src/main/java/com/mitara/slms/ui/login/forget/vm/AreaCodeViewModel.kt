/*
 * A view model holding only a ForgetRepository, created with each instance.
 */
package com.mitara.slms.ui.login.forget.vm

import app.forget.repository.ForgetRepository
import com.mitara.slms.base.vm.BaseViewModel

class AreaCodeViewModel : BaseViewModel() {
    val areaCodeRequest: ForgetRepository = ForgetRepository()
}
