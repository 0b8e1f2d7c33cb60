/*
 * Fetches the current customer's custom field groups and reports the outcome through
 * responseLiveData. loadCustomerInfo runs in viewModelScope with a handler that turns any thrown
 * exception into an error ApiResponse. On success it refills customGroups in place and then posts
 * a bare success, which the observer takes as its cue to read customGroups.
 */
package com.mitara.slms.ui.customer.info

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitara.base.ext.errorMessage as errorMessageOf
import com.mitara.base.ext.throwError as raiseError
import app.customer.info.CustomerInfoRepository as CustomInfoFetcher
import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CustomGroup
import com.mitara.slms.bean.CustomerInfo
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class CustomerInfoViewModel : BaseViewModel() {

    private val repository = CustomInfoFetcher()

    val responseLiveData = MutableLiveData<ApiResponse<Any>>()

    var customerInfo: CustomerInfo? = null

    var customGroups: MutableList<CustomGroup> = mutableListOf()

    /**
     * It is an inner class so the handler can write to this view model's responseLiveData.
     */
    private inner class ErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            responseLiveData.value = ApiResponse.error(errorMessageOf(exception))
        }
    }

    fun loadCustomerInfo() {

        val errorHandler = ErrorHandler()

        viewModelScope.launch(errorHandler) {

            // A null customer or null id is sent as an empty string.
            val response = repository.getCustomerCustomInfo("select", customerInfo?.id.orEmpty()) as ApiResponse<MutableList<CustomGroup>>

            if (!response.isSuccessful) {
                // Throwing here sends failed responses down the same ErrorHandler path as network
                // exceptions.
                raiseError(response.msg)
            }

            // The list is refilled in place rather than replaced, and null data leaves it empty.
            customGroups.clear()
            customGroups.addAll(response.data ?: emptyList())

            // This is set only after the list is filled, because the observer reads customGroups
            // as soon as it sees success.
            responseLiveData.value = ApiResponse.success()

        }

    }

}
