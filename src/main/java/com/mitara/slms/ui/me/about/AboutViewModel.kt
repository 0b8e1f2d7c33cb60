/*
 * Turns the repository's update check into observable LiveData through requestLiveData, cast to
 * ApiResponse<AppUpdateInfo> so AboutActivity's observer can read it.
 */
package com.mitara.slms.ui.me.about

import com.mitara.base.ext.requestLiveData as liveRequest
import app.update.api.CheckAppUpdateRepository
import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.AppUpdateInfo

class AboutViewModel : BaseViewModel() {

    val repository = CheckAppUpdateRepository()

    /* 检查应用更新 */
    fun checkAppUpdate() = liveRequest { repository.check() as ApiResponse<AppUpdateInfo> }

}
