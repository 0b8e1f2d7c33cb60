package com.mitara.slms.ui.order.workOrder.evaluate

import androidx.lifecycle.MutableLiveData
import app.order.faceToFaceEvaluation.EvaluateWoBlock
import app.order.faceToFaceEvaluation.GetEvaluateDataCoroutine
import com.mitara.base.ext.errorMessage
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineExceptionHandler
import com.mitara.base.ext.unwrapData
import app.user.session.AppConfig
import app.order.workorder.detail.coroutine.WorkOrderDetailRepository
import app.order.faceToFaceEvaluation.FaceToFaceEvaluationRepository as FaceToFaceDataSource
import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.EvaluateTopicInfo
import com.mitara.slms.bean.FaceToFaceEvaluationInfo
import com.mitara.slms.bean.WorkOrderDetailInfo

class FaceToFaceEvaluationViewModel : BaseViewModel() {

    val dataSource = FaceToFaceDataSource()

    private val apiService = WorkOrderDetailRepository()

    /**
     * Must be set before either fetch; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var workOrderId: String

    /**
     * Read once when the view model is created.
     */
    val salesServiceReportView = AppConfig.getPermissionInfo().sales_service_work_order_report_view

    var evaluateInfo = FaceToFaceEvaluationInfo()

    /** Whether the screen opens the service report and closes once the evaluation is sent (EvaluateResultObserver); else it goes back. */
    var shouldFinish = false
    val resultLiveData = MutableLiveData<ApiResponse<Any>>()
    /**
     * Same object as resultLiveData, so posting to either reaches both.
     */
    val resultLiveDataView: MutableLiveData<ApiResponse<Any>> = resultLiveData

    suspend fun getEvaluateInfo(): EvaluateTopicInfo? {
        // Kept on evaluateInfo as well as returned, so it can be read later without a second
        // fetch.
        evaluateInfo.evaluateTopicInfo = (dataSource.getEvaluateInfo(workOrderId)).unwrapData()
        return evaluateInfo.evaluateTopicInfo
    }

    /**
     * 获取工单详情
     */
   suspend fun getWorkOrderDetails(): WorkOrderDetailInfo? {
        evaluateInfo.workOrderDetailInfo = (apiService.getWorkOrderDetails(workOrderId, operation = "select")).unwrapData()
        return evaluateInfo.workOrderDetailInfo
    }

    /** Loads the work order and the evaluation topic together; success is posted once both are in. */
    suspend fun loadEvaluateData(handler: CoroutineExceptionHandler) =
        GetEvaluateDataCoroutine(this, Ref.ObjectRef<CoroutineExceptionHandler>().apply { element = handler })()

    /** A failed load reaches the screen as an error response on resultLiveData. */
    fun onLoadError(throwable: Throwable) {
        resultLiveData.value = ApiResponse.error(throwable.errorMessage)
    }

    /** 提交评价 */
    suspend fun submitEvaluation(body: HashMap<String, Any?>) = EvaluateWoBlock(this, body)()
}
