/*
 * Holds the state of the fitting use screen: search and form fields, display toggles for price,
 * date and remark, the loaded rows and a LiveData for request results. getData starts loading in
 * viewModelScope and passes the whole view model to FittingUseDetailsLoader, ignoring any return
 * value from load. The permissions are read once, when the view model is built.
 */
package com.mitara.slms.ui.order.serviceOrder.fitting.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.order.service.order.detail.fitting.vm.FittingUseDetailsLoader
import app.ui.order.service.order.detail.fitting.vm.FittingUseExceptionHandler
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import app.fitting.repository.FittingUseRepository
import app.user.session.AppConfig
import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.DorsaVelBean

class FittingUseViewModel : BaseViewModel() {

    var keyword: String? = null
    var status = 0
    var remark: String? = null

    val userPermission = AppConfig.userPermission()

    val fittingUseRepo = FittingUseRepository()

    var showPrice = true;
    var showDate = true
    var showRemark = true

    /**
     * Elements are nullable, so code reading these rows must handle null entries.
     */
    val fittingUses = mutableListOf<DorsaVelBean?>()

    var useResultLiveData = MutableLiveData<ApiResponse<Any>>()

    /** Set from the "is_work_order" extra: the screen was opened from a work order. */
    var isCopy = false

    /** Loads the fitting use rows; a failure is posted to useResultLiveData. */
    fun getData() {
        viewModelScope.launch(FittingUseExceptionHandler(CoroutineExceptionHandler, this)) {
            FittingUseDetailsLoader(this@FittingUseViewModel).load()
        }
    }
}
