package com.mitara.slms.ui.order.serviceOrder.fitting.vm

import androidx.lifecycle.MutableLiveData
import app.fitting.repository.FittingUseRepository
import app.user.session.AppConfig
import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.DorsaVelBean

class FittingUseViewModel : BaseViewModel() {

    var keyword: String? = null
    var status = 0
    var remark: String? = null

    /**
     * Permissions are read once when this view model is created.
     */
    val userPermission = AppConfig.userPermission()

    val fittingUseRepo = FittingUseRepository()

    var showPrice = true;
    var showDate = true
    var showRemark = true

    /**
     * Entries are nullable, so readers must handle null items.
     */
    val fittingUses = mutableListOf<DorsaVelBean?>()

    var useResultLiveData = MutableLiveData<ApiResponse<Any>>()
}
