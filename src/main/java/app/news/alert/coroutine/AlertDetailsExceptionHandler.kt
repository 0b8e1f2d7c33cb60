/*
 * Turns an uncaught alert-details coroutine failure into an error ApiResponse on
 * alertInfoLiveData, where AlertDetailsLoadCoroutine publishes successes.
 */
package app.news.alert.coroutine

import com.mitara.base.ext.CommonUtils as CommonExt
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.news.alert.vm.AlertDetailsViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Registers under the key the caller passes, so that key must be CoroutineExceptionHandler.Key.
 */
class AlertDetailsExceptionHandler(key: CoroutineExceptionHandler.Key, val alertViewModel: AlertDetailsViewModel) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        alertViewModel.alertInfoLiveData.value = ApiResponse.error(CommonExt.errorMessage(exception))
    }
}
