/*
 * Loads the pieces of a service report and the async export state over HTTP POST. getInfo starts
 * five fetchers at once on the IO dispatcher. Each fetcher unwraps its reply and stores it in the
 * one shared reportResult. After awaitAll, getInfo builds the PDF file name from the stored header
 * info and returns that same object. All requests go through postJson or postUpload: a lambda
 * fills in the request, the service sends it, and parseResponse turns the reply into the reified
 * result type.
 */
package app.order.servicereport.async

import app.core.module.popup.options.SelectOptionsHolder
import app.evaluate.detail.EvaluationReportLoader
import app.net.http.ApiEndpoint
import app.user.session.UserInfoStore
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CheckInLog
import com.mitara.slms.bean.CustomGroup
import com.mitara.slms.bean.ServiceReportAsyncInfo
import com.mitara.slms.bean.ServiceReportInfo
import com.mitara.slms.bean.ServiceReportResult
import com.mitara.slms.bean.TaskSchedule
import com.mitara.slms.bean.TopicReportCustomData
import com.mitara.slms.bean.WorkOrderProcessConfig
import http.request.Request as BaseRequest
import http.request.post.PostRequest
import com.google.gson.reflect.TypeToken
import http.request.upload.UploadRequest
import java.lang.reflect.GenericArrayType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import retrofit2.Response as RetrofitResponse
import okhttp3.Response
import com.mitara.base.ext.unwrap

class ServiceReportRepository: SelectOptionsHolder() {

    /**
     * Hands back the whole ApiResponse without unwrap and leaves reportResult untouched, unlike
     * the report fetchers below.
     */
    suspend fun taskSchedule(ids: String): ApiResponse<List<TaskSchedule>?> =
        postJson<ApiResponse<List<TaskSchedule>?>>(
            ApiEndpoint.GET_SERVICE_REPORT_ASYNC_RESULT.path
        ) {
            param2("ids", ids)
        }

    suspend fun getAsyncDownload(workOrderId: String, taskId: String): ApiResponse<Boolean?> =
        postJson<ApiResponse<Boolean?>>(
            ApiEndpoint.GET_SERVICE_REPORT_ASYNC_STATE.path
        ) {
            param2("taskId", taskId)
            param2("workOrderId", workOrderId)
        }

    /**
     * Sent as parts through postUpload, so whether uploadFile or uploadParts is used depends only
     * on the upload request's requestBody.
     */
    suspend fun getAsyncId(): ApiResponse<ServiceReportAsyncInfo?> =
        postUpload<ApiResponse<ServiceReportAsyncInfo?>>(
            ApiEndpoint.POST_SERVICE_REPORT_ASYNC_ID.path
        ) {
            part("businessType", "serviceReport")
            part("type", "export")
        }

    private val dataSource = EvaluationReportLoader()

    /**
     * One instance shared by every call on this repository. Each fetch overwrites its own field,
     * and getInfo returns this same object, so a later fetch also changes a result that was
     * already returned.
     */
    private val reportResult = ServiceReportResult()

    /**
     * 获取打卡记录列表
     */
    suspend fun getCheckInLogList(workOrderId: String): List<CheckInLog>? {
        // This path gets only "/dc" added, with no tenant id, unlike the header, field and config
        // URLs.
        val url = ApiEndpoint.GET_CHECK_IN_LOG_LIST.path + StringBuffer()
            .append("/dc")
            .toString()
        reportResult.mCheckInLogList = postJson<ApiResponse<List<CheckInLog>?>>(url) {
            param2("token", UserInfoStore.getToken())
            param2("reissueFilter", true)
            param2("workOrderId", workOrderId)
        }.unwrap()
        return reportResult.mCheckInLogList
    }

    /**
     * Gets its data from EvaluationReportLoader rather than from a request built here, but stores
     * the unwrapped result in reportResult the same way.
     */
    suspend fun getEvaluateFromReport(workOrderId: String): TopicReportCustomData? {
        reportResult.mTopicReportCustomData = dataSource
            .getEvaluateFromReport(workOrderId)
            .unwrap()
        return reportResult.mTopicReportCustomData
    }

    /**
     * 获取服务报告自定义 header
     */
    suspend fun getServiceReportFields(workOrderId: String): List<CustomGroup>? {
        //获取自定义字段
        val url = ApiEndpoint.GET_SERVICE_REPORT_FIELDS.path + StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .toString()
        reportResult.mCustomGroupList = postJson<ApiResponse<List<CustomGroup>?>>(url) {
            param2("token", UserInfoStore.getToken())
            param2("wo_id", workOrderId)
        }.unwrap()
        return reportResult.mCustomGroupList
    }

    /**
     * 当前工单历史报告表单头信息
     */
    suspend fun getInfo(exceptionHandler: CoroutineExceptionHandler, workOrderId: String): ServiceReportResult {
        // withContext returns only after all five deferreds finish, and their return values are
        // dropped because each fetcher has already written into reportResult. If any fetch throws,
        // awaitAll throws and the file name step below is never reached.
        withContext(Dispatchers.IO) {
            listOf(
                async(exceptionHandler) { getServiceReportInfo(workOrderId) },
                async(exceptionHandler) { getServiceReportFields(workOrderId) },
                async(exceptionHandler) { getCheckInLogList(workOrderId) },
                async(exceptionHandler) { getWorkOrderProcessConfig() },
                async(exceptionHandler) { getEvaluateFromReport(workOrderId) }
            ).awaitAll()
        }

        // A non-empty serviceReportName wins. Otherwise, with customerName "A" and serviceType
        // "Repair", the name is "ARepair服务报告". If mServiceReportInfo is null, the name is just
        // "服务报告".
        val pdfFileName = reportResult.mServiceReportInfo?.serviceReportName
            ?.takeUnless { it.isNullOrEmpty() }
            ?: with(StringBuffer()) {
                reportResult.mServiceReportInfo?.customerName?.let { append(it) }
                reportResult.mServiceReportInfo?.serviceType?.let { append(it) }
                //统一使用服务报告
                append("服务报告")
            }.toString()

        reportResult.pdfFileName = pdfFileName

        return reportResult
    }

    /**
     * 获取当前服务报告表单信息
     */
    suspend fun getServiceReportInfo(workOrderId: String): ServiceReportInfo? {
        //获取服务报告头信息
        val url = ApiEndpoint.GET_SERVICE_REPORT_INFO.path + StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .toString()
        // Sends the tenant id in the URL path and the token and work order id as form values, then
        // stores the unwrapped header in reportResult.
        reportResult.mServiceReportInfo = postJson<ApiResponse<ServiceReportInfo?>>(url) {
            param2("token", UserInfoStore.getToken())
            param2("wo_id", workOrderId)
        }.unwrap()
        return reportResult.mServiceReportInfo
    }

    suspend fun getWorkOrderProcessConfig(): WorkOrderProcessConfig? {
        val url = ApiEndpoint.GET_WORK_ORDER_PROCESS_CONFIG.path + StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .toString()
        // Needs no work order id: only the token is sent, and the tenant id goes in the path.
        reportResult.mWorkOrderProcessConfig =
            postJson<ApiResponse<WorkOrderProcessConfig?>>(url) {
                param2("token", UserInfoStore.getToken())
            }.unwrap()
        return reportResult.mWorkOrderProcessConfig
    }

    /** The form value and part setters under the names the calls above use. */
    private fun PostRequest.param2(key: String, value: Any?) = addParam2(key, value)
    /**
     * Lets the upload builders call part, which maps to addPart on the UploadRequest.
     */
    private fun UploadRequest.part(key: String, value: Any?) = addPart(key, value)

    /**
     * 以表单参数发起 POST 请求并按 T 解析响应
     */
    private suspend inline fun <reified T> postJson(url: String, block: PostRequest.() -> Unit): T {
        val request = PostRequest()
        request.block()
        // The full URL is the request's base URL plus the relative path. The call sends both
        // getParams() and params2, the values that param2 added inside block.
        val response = request.getService().post(request.getBaseUrl() + url, request.getParams(), request.params2)
        return parseResponse(request, response)
    }

    /**
     * 有请求体时直接提交请求体，否则以分段参数提交
     */
    private suspend inline fun <reified T> postUpload(url: String, block: UploadRequest.() -> Unit): T {
        val request = UploadRequest()
        request.block()
        val body = request.requestBody
        // A request body, if set, is sent through uploadFile together with the parts. Without one,
        // the parts and params3 go through uploadParts.
        val response = if (body != null) {
            request.getService().uploadFile(request.getBaseUrl() + url, request.getParams(), request.parts, body)
        } else {
            request.getService().uploadParts(request.getBaseUrl() + url, request.getParams(), request.parts, request.params3)
        }
        return parseResponse(request, response)
    }

    /**
     * 按目标类型返回字符串、字节数组、原始响应或转换后的对象
     */
    private inline fun <reified T> parseResponse(request: BaseRequest, response: RetrofitResponse<okhttp3.ResponseBody>): T {
        val converter = request.getConverter()
        val body = converter.encode(response)
        // Because T is reified, TypeToken keeps the full generic type, such as
        // ApiResponse<List<CheckInLog>?>. That lets the converter parse nested generics and not
        // just the raw class.
        val type = object : TypeToken<T>() {}.type
        // String and the raw response type are returned directly. A byte array is returned only
        // when response.isSuccessful is true. Every other type goes through the converter.
        return when {
            type === String::class.java -> body?.string() as T
            // An unsuccessful response with a byte array target does not match this branch and
            // goes to converter.parse.
            type is GenericArrayType && type.genericComponentType === Byte::class.javaPrimitiveType
                    && response.isSuccessful -> body?.bytes() as T
            type === Response::class.java -> response as T
            else -> converter.parse(body, type)
        }
    }
}
