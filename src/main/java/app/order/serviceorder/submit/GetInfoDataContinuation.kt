/*
 * Loads the data for the submit-service-order screen on the IO dispatcher, running one fetch first
 * and the remaining fetches as parallel child jobs. After every job has joined, the combined data
 * is initialised on the caller's context and a success response is posted to the result.
 */
package app.order.serviceorder.submit

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.order.serviceOrder.submit.SubmitServiceOrderActivity
import com.mitara.slms.ui.order.serviceOrder.submit.SubmitServiceOrderViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

/**
 * 并行加载提交服务工单页面所需的各项数据，全部完成后初始化数据并通知结果
 */
internal suspend fun SubmitServiceOrderViewModel.getInfoData(exceptionHandler: CoroutineExceptionHandler){
    // The selected service type name is sent only in ADD mode; in other modes the fetches receive
    // null.
    val _serviceType = if (mode == SubmitServiceOrderActivity.Type.ADD) { selectedServiceType?.name } else null
    withContext(Dispatchers.IO) {
        // This call is made in place rather than launched, so it finishes before the jobs below
        // start.
        val requestList = mutableListOf<Job>().apply {
            // 获取提交服务工单配置信息
            submitRequest.getSubmitServiceOrderConfig()
            // 获取动态视图键值信息
            add(
                launch(exceptionHandler) {
                    submitRequest.getDynamicViewItems(mode, _serviceType,serviceOrderId)
                    //不显示增补设备，不需要查询
                    if(!addEquipmentEnabled) submitRequest.dynamicGroupList.removeAll {
                        // The filter runs after the fetch in the same coroutine, so it only sees
                        // the loaded groups.
                        it.type=="equipment"
                    }
                }
            )
            // This fetch exists only in ADD mode, so the job list has one fewer entry in other
            // modes.
            if(mode==SubmitServiceOrderActivity.Type.ADD) {
                // 获取KV值视图键值信息
                add(
                    launch(exceptionHandler) {
                        submitRequest.getSendWorkOrderViewItems(_serviceType)
                    }
                )
            }
            // 获取服务工单信息
            add(
                launch(exceptionHandler) {
                    submitRequest.getServiceOrderDetails(serviceOrderId)
                }
            )
            // 获取客诉信息
            add(
                launch(exceptionHandler) {
                    submitRequest.getFeedbackInfo(feedbackId)
                }
            )

            // 获取客户信息
            add(
                launch(exceptionHandler) {
                    submitRequest.getCustomerInfo(customerId)
                }
            )

            // 获取工单警报
            add(
                launch(exceptionHandler) {
                    submitRequest.getAlertInfo(alertId)
                }
            )
        }
        requestList.joinAll()
    }

    // This runs back on the caller's context, only after the block above has returned.
    submitRequest.initData()
    submitResult.value = ApiResponse.success()
}
