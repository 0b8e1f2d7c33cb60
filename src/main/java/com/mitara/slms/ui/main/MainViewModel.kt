/*
 * Turns the main screen's requests into LiveData for MainActivity. Most go through
 * requestLiveData; the upload-location check uses a flow whose failure is caught. Each call starts
 * a new request and returns a new LiveData.
 */
package com.mitara.slms.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.main.UpdateMessageReadCoroutine
import app.ui.main.coroutine.CheckAppUpdateSuspend
import app.ui.main.coroutine.CheckUploadLocationEmitter
import app.ui.main.coroutine.CheckUploadLocationSuspend
import app.update.api.CheckAppUpdateRepository
import com.mitara.base.ext.requestLiveData
import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.AppUpdateInfo
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/** 主界面：版本检查、是否上报定位、未读消息数、消息已读。 */
class MainViewModel : BaseViewModel() {
    internal val updateRepository = CheckAppUpdateRepository()
    internal val stateHolder = MainRepository()
    /**
     * Not a separate repository: the same MainRepository instance as stateHolder.
     */
    internal val locationRepository get() = stateHolder

    @Suppress("UNCHECKED_CAST")
    fun checkAppUpdate() = requestLiveData { CheckAppUpdateSuspend(this).invoke() as ApiResponse<AppUpdateInfo> }

    /** true while the location is to be uploaded; a failure gives false. */
    fun checkUploadLocation(): LiveData<Boolean> = flow(CheckUploadLocationSuspend(this))
        .map { (it as ApiResponse<*>?)?.data == true }
        .catch { CheckUploadLocationEmitter(this, it) }
        .asLiveData()

    /**
     * Called by MainActivity on each resume and after events 5 and 6.
     */
    fun getUnreadNum() = requestLiveData { stateHolder.getUnreadNum() }

    /**
     * Only the message id is passed here; the request itself is built by
     * UpdateMessageReadCoroutine.
     */
    fun updateMessageRead(id: String) = requestLiveData { UpdateMessageReadCoroutine(this, id).invoke() }
}
