/*
 * Loads one feedback's details in viewModelScope and turns the result into a list for display: the
 * feedback itself first, then its records. Callers set feedbackId, call getFeedBackInfo, then
 * watch feedbackInfoLiveData, which carries only success or an error message, and read
 * feedbackItems and feedbackInfo from the view model. Permission flags are read once from
 * AppConfig when the view model is built. Any exception in the load goes to the inner
 * ExceptionHandler, which posts an error instead.
 */
package com.mitara.slms.ui.feedback.details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitara.base.ext.getErrorMessage
import com.mitara.base.ext.throwError as throwWithMessage
import feedback.details.handlers.FeedBackDetailsRepository as FeedbackDetailsRepository
import app.user.session.AppConfig
import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.FeedbackInfo
import com.mitara.slms.bean.UserPermissionInfo
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class FeedBackDetailsViewModel : BaseViewModel() {
    val repository = FeedbackDetailsRepository()

    val permissionInfo: UserPermissionInfo = AppConfig.getPermissionInfo()
    val canAddFeedback = permissionInfo.sales_service_client_feedback_business_add
    val canViewFeedback = permissionInfo.sales_service_client_feedback_business_view
    val canEndFeedback = permissionInfo.sales_service_client_feedback_end
    val canReplyFeedback = permissionInfo.sales_service_client_feedback_reply

    var feedbackId: String? = null
    val feedbackInfoLiveData = MutableLiveData<ApiResponse<Any>>()


    var feedbackInfo: FeedbackInfo? = null
    var feedbackItems: ArrayList<Any> = ArrayList()

    fun getFeedBackInfo() {
        viewModelScope.launch(ExceptionHandler()) {
            // feedbackId must be set first: a null id throws here, and the handler turns that into
            // an error.
            val response = repository.getFeedbackDetailsInfo(feedbackId!!)
            if (!response.isSuccessful) {
                throwWithMessage(response.msg)
            }
            feedbackInfo = response.data
            // Cleared before refilling, so repeated loads replace the items instead of appending
            // duplicates.
            feedbackItems.clear()
            // The header entry comes first, then the records: a feedback with 2 records gives 3
            // items, and null data leaves the list empty.
            feedbackInfo?.let {
                feedbackItems.add(it)
            }
            feedbackInfo?.records?.let {
                feedbackItems.addAll(it)
            }

            // The success value has no payload, so observers must read feedbackItems themselves.
            feedbackInfoLiveData.value = ApiResponse.success()
        }
    }

    /**
     * An inner class so it can post to feedbackInfoLiveData, and keyed as a
     * CoroutineExceptionHandler so the launch above uses it.
     */
    inner class ExceptionHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            feedbackInfoLiveData.value = ApiResponse.error(getErrorMessage(exception))
        }
    }
}
