/*
 * Holds the state of the add/edit customer screen: the customer ID and account values set by the
 * activity, plus the form groups and editable flag the activity reads. Loading runs in
 * viewModelScope and reports failures on submitResult. Submitting adds the token and, when
 * present, the ID to the activity's map and returns a new LiveData for that one request.
 */
package com.mitara.slms.ui.customer.add

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitara.base.ext.launchSafely
import com.mitara.base.ext.requestLiveData
import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CustomGroup
import app.user.session.UserInfoStore
import app.customer.add.coroutines.AddCustomerRepository
import app.customer.add.coroutines.GetCustomerInfoCoroutine
import kotlinx.coroutines.CoroutineExceptionHandler

class AddCustomerViewModel : BaseViewModel() {
    val formData = AddCustomerRepository()
    val userInfo = UserInfoStore.getUserInfo()
    var id: String? = null
    var groups: MutableList<CustomGroup>? = null
    var isEditable: Boolean = true
    var smasAccount: String? = null
    var smasPassword: String? = null

    private val _submitResult = MutableLiveData<ApiResponse<Any>>()
    val submitResult = _submitResult

    fun getCustomerInfo() {
        // Any exception becomes an error response built from its message. postValue lets this run
        // off the main thread.
        viewModelScope.launchSafely(onError = { _submitResult.postValue(ApiResponse.error(it.message)) }) {
            // Groups and the editable flag are stored before the success is posted, because the
            // observer reads them when building the form.
            GetCustomerInfoCoroutine(this@AddCustomerViewModel)(CoroutineExceptionHandler { _, _ -> })
        }
    }

    fun submitCustomer(body: HashMap<String, Any?>): LiveData<ApiResponse<Any>> {
        // Added last, so it overwrites any form field named token.
        body["token"] = UserInfoStore.getToken()
        // Only a non-null ID is added, so a new customer is sent without one; an empty string
        // would still be added.
        id?.let { body["id"] = it }
        @Suppress("UNCHECKED_CAST")
        return requestLiveData { formData.submitCustomer(body) as ApiResponse<Any> }
    }
}
