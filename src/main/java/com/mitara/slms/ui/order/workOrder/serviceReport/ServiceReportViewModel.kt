package com.mitara.slms.ui.order.workOrder.serviceReport

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.order.servicereport.async.DownloadPdfExceptionHandler
import app.order.servicereport.async.ServiceReportRepository
import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.FileBean
import com.mitara.slms.bean.ServiceReportResult
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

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

    /**
     * Loads the report; a failure arrives on reportResult as an error response. The PDF is named
     * after the report (customerName is the title DownloadPdfObserver renames the file to).
     */
    fun getInfo() {
        val handler = CoroutineExceptionHandler(DownloadPdfExceptionHandler(this))
        viewModelScope.launch(handler) {
            val result = repository.getInfo(handler, workOrderId ?: "")
            customerName = result.pdfFileName
            reportResult.value = ApiResponse.success(data = result)
        }
    }

    /**
     * Starts an export task, asks for this work order's report in it, then polls the task every
     * second until it holds the file (success) or ends without one (error with the task's msg).
     */
    fun downloadPdf() = flow<ApiResponse<FileBean?>> {
        val taskId = repository.getAsyncId().data?.id ?: ""
        val started = repository.getAsyncDownload(workOrderId ?: "", taskId)
        if (!started.isSuccessful) {
            emit(ApiResponse.error(started.msg))
            return@flow
        }
        while (true) {
            val task = repository.taskSchedule(taskId).data?.firstOrNull()
            if (task?.fileVo != null) {
                emit(ApiResponse.success(data = task.fileVo))
                return@flow
            }
            if (task == null || task.progress >= 100) {
                emit(ApiResponse.error(task?.msg))
                return@flow
            }
            delay(1000)
        }
    }.catch { emit(ApiResponse.error(it)) }
}
