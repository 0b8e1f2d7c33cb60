/*
 * Keeps the work order id that the detail screen sets and the LiveData that screen observes.
 * loadEvaluateDetail runs getInfo in the model's coroutine scope, with an
 * EvaluationExceptionHandler built from this model as the exception handler.
 */
package com.mitara.slms.ui.order.workOrder.evaluate.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.evaluate.detail.EvaluationExceptionHandler
import app.evaluate.detail.EvaluationReportLoader
import app.evaluate.detail.getInfo
import com.mitara.base.ext.unwrap
import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.TopicReportCustomData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * 工单客户评价详情：评价内容（自定义字段与签名）
 */
class EvaluationDetailViewModel : BaseViewModel() {
    var workOrderId: String = ""
    val evaluateDetailResult = MutableLiveData<ApiResponse<TopicReportCustomData?>>()

    /**
     * Reads the evaluation from the order's report and passes the response through unwrap, which
     * yields nullable data.
     */
    suspend fun getEvaluateDetail(workOrderId: String): TopicReportCustomData? =
        EvaluationReportLoader().getEvaluateFromReport(workOrderId).unwrap()

    fun loadEvaluateDetail() {
        viewModelScope.launch(EvaluationExceptionHandler(CoroutineExceptionHandler, this)) { getInfo() }
    }
}
