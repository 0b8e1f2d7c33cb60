/*
 * Loads the parts of a work order's detail screen and keeps them in one shared
 * WorkOrderDetailResult. Most getters build a URL, post their parameters, write the unwrapped
 * result into their own field of detailResult and return that field, so callers get the value
 * while it is also cached. getDetailInfo runs nine of these getters at once on the IO dispatcher
 * and hands back the filled object. getWorkOrderDetails, getWorkOrderDetailsCustomGroup,
 * getTemplateFile and modificationServiceOrderEquipment instead return the raw ApiResponse and
 * leave detailResult alone.
 */
package app.order.workorder.detail.coroutine

import com.google.gson.reflect.TypeToken
import app.core.module.popup.options.SelectOptionsHolder
import app.customform.list.popup.callback.CommentOriginType
import app.fitting.repository.FittingUseRepository
import app.net.http.ApiEndpoint
import com.mitara.base.ext.unwrapData
import com.mitara.base.ext.execute
import app.template.repository.TemplateRepository
import app.user.session.UserInfoStore
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CheckInLog
import com.mitara.slms.bean.CommentListData
import com.mitara.slms.bean.CustomGroup
import com.mitara.slms.bean.DorsaVelBean
import com.mitara.slms.bean.ProcessData
import com.mitara.slms.bean.ServiceCostData
import com.mitara.slms.bean.TemplateBean
import com.mitara.slms.bean.WorkOrderDetailInfo
import com.mitara.slms.bean.WorkOrderDetailResult
import com.mitara.slms.bean.WorkOrderProcessConfig
import comment.repository.CommentRepository
import http.request.post.PostRequest
import http.request.put.PutRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 工单详情数据仓库
 */
class WorkOrderDetailRepository : SelectOptionsHolder() {


    /**
     * Fittings, comments and templates come through these repositories rather than a request built
     * in this class.
     */
    private val detailRemoteSource = FittingUseRepository()
    private val orderRemoteSource = CommentRepository()
    private val templateSource = TemplateRepository()

    /**
     * Single result object shared by every getter; each getter writes only its own field, so the
     * parallel getters in getDetailInfo never set the same property. It is never replaced or
     * cleared, so each getDetailInfo call returns the same instance and a field keeps its old
     * value until its getter runs again.
     */
    private var detailResult: WorkOrderDetailResult = WorkOrderDetailResult()


    suspend fun getWorkOrderDetailsCustom(woId:String):List<CustomGroup>? {
        // Requests the custom groups with operation "select" and caches the list in
        // customGroupList.
        detailResult.customGroupList =
            getWorkOrderDetailsCustomGroup(woId, "select").unwrapData()
        return detailResult.customGroupList
    }

    suspend fun getCheckInLogList(woId: String): List<CheckInLog>? {
        // This URL has no tenant id segment, unlike the other "/dc/" URLs in this class.
        val url = StringBuffer()
            .append("/dc")
            .append(ApiEndpoint.GET_CHECK_IN_LOG_LIST.path)
            .toString()
        detailResult.checkInLogList = PostRequest().apply {
            addParam2("token", UserInfoStore.getToken())
            addParam2("reissueFilter", false)
            addParam2("workOrderId", woId)
        }.execute<List<CheckInLog>?>(url).unwrapData()
        return detailResult.checkInLogList
    }

    suspend fun getCommentList(
        woId: String
    ): List<CommentListData>? {
        // Only page 1 is requested, so the cached list holds just that page's result.
        detailResult.commentList = orderRemoteSource.getCommentList(
            pageNum = 1,
            type = CommentOriginType.WORK_ORDER.type, targetId = woId
        ).unwrapData()?.result
        return detailResult.commentList
    }

    suspend fun getDetailInfo(
        coroutineCrashHandler: CoroutineExceptionHandler,
        id: String
    ): WorkOrderDetailResult {
        // load the parts of the detail in parallel
        withContext(Dispatchers.IO) {
            // The nine launches run at the same time on the IO pool, each filling a different
            // field of detailResult.
            launch(coroutineCrashHandler) { getWorkOrderDetailsInfo(id) }
            launch(coroutineCrashHandler) { getWorkOrderDetailsCustom(id) }
            launch(coroutineCrashHandler) { getWorkOrderDetailsProcess(id) }
            launch(coroutineCrashHandler) { getWorkOrderServeCost(id) }
            launch(coroutineCrashHandler) { getWorkOrderProcessConfig() }
            launch(coroutineCrashHandler) { getCheckInLogList(id) }
            launch(coroutineCrashHandler) { getCommentList(id) }
            launch(coroutineCrashHandler) { getFittingUseList(id) }
            launch(coroutineCrashHandler) { getTemplates() }
        }
        // withContext returns only after all nine children have finished, so every field they
        // write is set by now.
        return detailResult
    }


    suspend fun getFittingUseList(id: String): List<DorsaVelBean>? {
        detailResult.fittingList = detailRemoteSource.getFittingUseList(
            null, id
        ).unwrapData()
        return detailResult.fittingList
    }


    suspend fun getTemplates(): List<TemplateBean>? {
        // Takes only page 1; a null from the template source leaves templates null.
        detailResult.templates = templateSource.getTemplates(page = 1)?.result
        return detailResult.templates
    }


    /**
     * Returns the raw response instead of caching it, so a caller can check isSuccessful, data and
     * msg itself; preview is always sent as true.
     */
    suspend fun getTemplateFile(id: String, infoId: String): ApiResponse<String?> {
        val url = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.GET_TEMPLATE_FILE.path)
            .toString()
        return PostRequest().apply {
            addParam2("token", UserInfoStore.getToken())
            addParam2("id", id)
            addParam2("infoId", infoId)
            addParam2("preview", true)
        }.execute(url)
    }


    /**
     * The defaults ask for the plain detail, with no custom fields and operation "select"; a null
     * id is still sent as the id parameter.
     */
    suspend fun getWorkOrderDetails(
        id: String?,
        customField: Boolean = false,
        operation: String = "select"
    ): ApiResponse<WorkOrderDetailInfo?> {
        val url = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.GET_WORK_ORDER_DETAILS.path)
            .toString()
        return PostRequest().apply {
            addParam2("token", UserInfoStore.getToken())
            addParam2("customField", customField)
            addParam2("operation", operation)
            addParam2("id", id)
        }.execute(url)
    }

    suspend fun getWorkOrderDetailsCustomGroup(
        id: String,
        operation: String
    ): ApiResponse<List<CustomGroup>?> {
        // The URL is the endpoint path alone, with no "/dc/" or tenant prefix, and no token is
        // added to this request.
        val url = ApiEndpoint.GET_WORK_ORDER_DETAILS_CUSTOM_GROUP.path
        return PostRequest().apply {
            addParam2("id", id)
            addParam2("operation", operation)
        }.execute(url)
    }

    suspend fun getWorkOrderDetailsInfo(id: String): WorkOrderDetailInfo? {
        // Uses the defaults of getWorkOrderDetails, so custom fields are not asked for here;
        // getWorkOrderDetailsCustom fetches them separately.
        detailResult.detailInfo = getWorkOrderDetails(id).unwrapData()
        return detailResult.detailInfo
    }

    suspend fun getWorkOrderDetailsProcess(
        id: String
    ): List<ProcessData>? {
        val url = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.GET_WORK_ORDER_DETAILS_PROCESS.path)
            .toString()
        // The order id goes under the key work_order_id, while the cost and check-in requests name
        // it workOrderId.
        detailResult.processList = PostRequest().apply {
            addParam2("token", UserInfoStore.getToken())
            addParam2("work_order_id", id)
        }.execute<List<ProcessData>?>(url).unwrapData()
        return detailResult.processList
    }


    suspend fun getWorkOrderServeCost(id: String): ServiceCostData? {
        val url = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.GET_WORK_ORDER_SERVE_COST.path)
            .toString()
        detailResult.serviceCostData = PostRequest().apply {
            addParam2("token", UserInfoStore.getToken())
            addParam2("workOrderId", id)
        }.execute<ServiceCostData?>(url).unwrapData()
        return detailResult.serviceCostData
    }


    /**
     * Takes no work order id: the config depends only on tenant and token, so the same value is
     * cached whatever order is loaded.
     */
    suspend fun getWorkOrderProcessConfig(): WorkOrderProcessConfig? {
        val url = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.GET_WORK_ORDER_PROCESS_CONFIG.path)
            .toString()
        detailResult.processConfig = PostRequest().apply {
            addParam2("token", UserInfoStore.getToken())
        }.execute<WorkOrderProcessConfig?>(url).unwrapData()
        return detailResult.processConfig
    }


    /**
     * Sends a PUT whose values all travel as query parameters: the id goes under bw_id and the
     * whole list under equipment_info_ids. The raw response is returned and detailResult is not
     * touched.
     */
    suspend fun modificationServiceOrderEquipment(id: String, equipmentInfoIds: List<*>): ApiResponse<Any?> {
        val url = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.MODIFICATION_SERVICE_ORDER_EQUIPMENT.path)
            .toString()
        return PutRequest().apply {
            addQuery("token", UserInfoStore.getToken())
            addQuery("bw_id", id)
            addQuery("equipment_info_ids", equipmentInfoIds)
        }.execute(url)
    }

    /**
     * Each of these TypeToken subclasses captures a full generic ApiResponse type, so Gson can
     * still read it at runtime despite type erasure.
     */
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
         * list order is fixed, so FittingUseListRequest's result is always at index 7. A failed
         * async keeps its exception in its Deferred, and await rethrows it.
         */
        suspend operator fun CoroutineScope.invoke(): List<Deferred<Any?>> {
            // As a CoroutineScope extension, each async becomes a child of the caller's scope, so
            // cancelling that scope cancels all nine requests.
            return listOf(
                async(
                    handlerException
                ) { WorkOrderInfoRequest(this@WorkOrderDetailRepository, workOrderId).invoke() },
                async(
                    handlerException
                ) { ProcessConfigRequest(this@WorkOrderDetailRepository).invoke() },
                async(
                    handlerException
                ) { CustomGroupRequest(this@WorkOrderDetailRepository, workOrderId).invoke() },
                async(
                    handlerException
                ) { ProcessRequest(this@WorkOrderDetailRepository, workOrderId).invoke() },
                async(
                    handlerException
                ) { CommentListRequest(this@WorkOrderDetailRepository, workOrderId).invoke() },
                async(
                    handlerException
                ) { ServiceCostRequest(this@WorkOrderDetailRepository, workOrderId).invoke() },
                async(
                    handlerException
                ) { CheckInLogRequest(this@WorkOrderDetailRepository, workOrderId).invoke() },
                async(
                    handlerException
                ) { FittingUseListRequest().invoke() },
                async(
                    handlerException
                ) { TemplatesRequest(this@WorkOrderDetailRepository).invoke() }
            )
        }

        /**
         * Fetches the fitting-use list for workOrderId.
         */
        inner class FittingUseListRequest {
            /**
             * Being inner, it reads workOrderId from the enclosing block and calls the
             * repository's getFittingUseList, which also stores the list in
             * detailResult.fittingList.
             */
            suspend operator fun invoke(): Any? {
                return getFittingUseList(workOrderId)
            }
        }
    }
}
