package app.order.workorder.detail.coroutine

import com.google.gson.reflect.TypeToken
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CheckInLog
import com.mitara.slms.bean.CustomGroup
import com.mitara.slms.bean.ProcessData
import com.mitara.slms.bean.ServiceCostData
import com.mitara.slms.bean.WorkOrderDetailInfo
import com.mitara.slms.bean.WorkOrderProcessConfig
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/**
 * Each nested subclass of TypeToken fixes one full generic ApiResponse type in its superclass
 * signature, which the JVM keeps at runtime despite erasure.
 */
internal class WorkOrderDetailRepository {

    internal class ObjectResponseType : TypeToken<ApiResponse<Any>>()

    internal class WorkOrderDetailInfoType : TypeToken<ApiResponse<WorkOrderDetailInfo>>()

    internal class ProcessDataListType : TypeToken<ApiResponse<List<ProcessData>>>()

    internal class WorkOrderProcessConfigType : TypeToken<ApiResponse<WorkOrderProcessConfig>>()

    internal class CustomGroupListType : TypeToken<ApiResponse<List<CustomGroup>>>()

    internal class CheckInLogListType : TypeToken<ApiResponse<List<CheckInLog>>>()

    internal class ServiceCostDataType : TypeToken<ApiResponse<ServiceCostData>>()

    internal class StringResponseType : TypeToken<ApiResponse<String>>()

    // Starts every detail request in parallel, all under the same exception handler.
    private inner class DetailInfoParallelBlock(
        private val handlerException: CoroutineExceptionHandler,
        private val workOrderId: String
    ) {

        /**
         * Every async starts at once in the receiver scope, so all nine requests run together. The
         * list order is fixed, so DetailInfoFetchStep's result is always at index 7. A failed
         * async keeps its exception in its Deferred, and await rethrows it.
         */
        suspend operator fun CoroutineScope.invoke(): List<Deferred<Any?>> {
            return listOf(
                async(
                    handlerException
                ) { DetailStep1().invoke() },
                async(
                    handlerException
                ) { DetailStep2().invoke() },
                async(
                    handlerException
                ) { DetailStep3().invoke() },
                async(
                    handlerException
                ) { DetailStep4().invoke() },
                async(
                    handlerException
                ) { DetailStep5().invoke() },
                async(
                    handlerException
                ) { DetailStep6().invoke() },
                async(
                    handlerException
                ) { DetailStep7().invoke() },
                async(
                    handlerException
                ) { DetailInfoFetchStep().invoke() },
                async(
                    handlerException
                ) { DetailStep9().invoke() }
            )
        }

        /**
         * Despite its name, this step fetches the fitting-use list for workOrderId.
         */
        inner class DetailInfoFetchStep {
            suspend operator fun invoke(): Any? {
                return getFittingUseList(workOrderId)
            }
        }
    }
}
