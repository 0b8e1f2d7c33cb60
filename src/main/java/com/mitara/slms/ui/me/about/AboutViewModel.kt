package com.mitara.slms.ui.me.about

import app.base.common.ui.ktx.ext.liveRequest
import app.update.api.CheckAppUpdateRepository
import com.mitara.slms.base.vm.BaseViewModel

class AboutViewModel : BaseViewModel() {

    val repository = CheckAppUpdateRepository()

    /* 检查应用更新 */
    fun checkAppUpdate() = liveRequest { repository.load() }

}
