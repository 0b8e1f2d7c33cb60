package com.mitara.slms.ui.order.workOrder.serviceReport

import androidx.lifecycle.MutableLiveData
import app.order.servicereport.async.ServiceReportRepository
import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.ServiceReportResult

class ServiceReportViewModel : BaseViewModel() {
    var workOrderId:String? = null
    var serviceReportId: String? = null
    var customerName:String? = null

    /**
     * reportResultView is the same LiveData instance as reportResult, still typed as mutable.
     */
    private val repository = ServiceReportRepository()
    private val reportResult = MutableLiveData<ApiResponse<ServiceReportResult>>()
    val reportResultView: MutableLiveData<ApiResponse<ServiceReportResult>> = reportResult
}
